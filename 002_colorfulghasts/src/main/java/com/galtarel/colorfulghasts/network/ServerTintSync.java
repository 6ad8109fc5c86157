package com.galtarel.colorfulghasts.network;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;

/**
 * Server-side helper to synchronize entity tint with clients.
 * <p>
 * Uses vanilla tracking: we send to players tracking the entity (and self),
 * so we don't need levels/dimensions here.
 */
public final class ServerTintSync {

    /**
     * Sends the entity's stored tint to one player only; non-target entities are skipped silently.
     */
    public static void sendInitTint(ServerPlayer player, Entity tracked) {
        if (!ColorfulGhasts.isTargetEntity(tracked)) return;

        ColorData d = tracked.getData(Attachments.GHAST_TINT.get());
        PacketDistributor.sendToPlayer(player, new SetTintPayload(tracked.getId(), d.argb()));
    }

    /**
     * Sends the given argb as is without writing the attachment, so later init syncs send the
     * stored tint unless the caller stores this one too.
     */
    public static void broadcastTint(Entity target, int argb) {
        if (!ColorfulGhasts.isTargetEntity(target)) return;

        SetTintPayload payload = new SetTintPayload(target.getId(), argb);

        // We include the target itself in addition to its trackers.
        PacketDistributor.sendToPlayersTrackingEntityAndSelf(target, payload);
    }

    private ServerTintSync() {}
}
