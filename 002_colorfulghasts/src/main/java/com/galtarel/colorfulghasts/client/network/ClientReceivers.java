/*
 * Client-side receiver for SetTintPayload. The handler is registered when the client payload event
 * fires, and each packet's work is moved onto the main client thread with enqueueWork before it
 * touches the level. It looks up the entity by numeric id and writes the tint attachment, stopping
 * if there is no level, no entity or the wrong type.
 */
package com.galtarel.colorfulghasts.client.network;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadContext;

@EventBusSubscriber(modid = ColorfulGhasts.MODID, value = Dist.CLIENT)
public final class ClientReceivers {
    private ClientReceivers() {}

    @SubscribeEvent
    public static void register(RegisterClientPayloadHandlersEvent event) {
        event.register(SetTintPayload.TYPE, ClientReceivers::handleSetTintOnMain);
    }

    private static void handleSetTintOnMain(SetTintPayload payload, IPayloadContext ctx) {
        ctx.enqueueWork(() -> {
            var mc = Minecraft.getInstance();
            // With no level loaded there is no entity to update, so the packet is ignored.
            if (mc.level == null) return;

            Entity e = mc.level.getEntity(payload.entityId());
            if (e == null) return;

            if (!ColorfulGhasts.isTargetEntity(e)) return;

            // The packet carries only a colour, so the client stores dye count 0. For example,
            // argb 0xFFFF0000 becomes ColorData(0xFFFF0000, 0), while argb 0 resets to EMPTY.
            e.setData(Attachments.GHAST_TINT.get(), payload.argb() == 0 ? ColorData.EMPTY : new ColorData(payload.argb(), 0));
        });
    }
}
