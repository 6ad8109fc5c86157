/*
 * Applies tint updates from the server on the client: a global receiver for SetTintPayload queues
 * a task that finds the entity by its network id in the current world and, if it is a happy ghast,
 * replaces its GHAST_TINT attachment.
 */
package com.galtarel.colorfulghasts.client.network;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public final class ClientReceivers {
    public static void register() {
        ClientPlayNetworking.registerGlobalReceiver(SetTintPayload.ID,
        (payload, ctx) -> {
                    class_310 mc = class_310.method_1551();
                    // Queued through mc.execute, so the world lookup and attachment write run as a
                    // client-thread task.
                    mc.execute(() -> {
                        // With no world loaded, such as at the title screen, the packet is
                        // dropped.
                        if (mc.field_1687 == null) return;
                        class_1297 e = mc.field_1687.method_8469(payload.entityId());
                        // Ids with no matching entity in the client world, and entities that are
                        // not happy ghasts, are ignored.
                        if (e == null || !ColorfulGhasts.isTargetEntity(e)) return;

                        ((AttachmentTarget) e).setAttached(
                                Attachments.GHAST_TINT,
                                payload.argb() == 0 ? ColorData.EMPTY : new ColorData(payload.argb(), 0)
                        );

                        ColorfulGhasts.LOG.debug("[{}] CLIENT recv tint: entId={}, color=0x{}",
                                ColorfulGhasts.MODID, payload.entityId(), Integer.toHexString(payload.argb()));
                    });
                });
    }

    private ClientReceivers() {}
}
