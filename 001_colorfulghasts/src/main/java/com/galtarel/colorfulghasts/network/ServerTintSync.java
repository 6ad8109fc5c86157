package com.galtarel.colorfulghasts.network;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.fabricmc.fabric.api.networking.v1.EntityTrackingEvents;
import net.fabricmc.fabric.api.networking.v1.PlayerLookup;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_3222;

/**
 * Server-side helpers to broadcast tint changes.
 */
public final class ServerTintSync {

    /** On start tracking, push current tint for the entity. */
    public static void registerTrackingSync() {
        // Right after a player starts tracking an entity, sync its current tint.
        EntityTrackingEvents.START_TRACKING.register((tracked, player) -> {
            if (!ColorfulGhasts.isTargetEntity(tracked)) return;

            AttachmentTarget target = (AttachmentTarget) tracked;
            ColorData data = target.getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);

            // Debug
            ColorfulGhasts.LOG.debug("[{}] START_TRACKING -> send init tint id={}, color=0x{}",
                    "colorfulghasts", tracked.method_5628(), Integer.toHexString(data.argb()));

            ServerPlayNetworking.send(player, new SetTintPayload(tracked.method_5628(), data.argb()));
        });
    }

    /**
     * Broadcast current tint (ARGB) for an entity to all trackers and the initiating player.
     */
    public static void broadcastTint(class_1297 entity, int argb, class_1657 player) {
        SetTintPayload p = new SetTintPayload(entity.method_5628(), argb);

        if (player instanceof class_3222 sp) {
            ServerPlayNetworking.send(sp, p);
        }
        for (class_3222 watcher : PlayerLookup.tracking(entity)) {
            ServerPlayNetworking.send(watcher, p);
        }
    }

    private ServerTintSync() {}
}
