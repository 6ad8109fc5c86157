// Stand-in for NeoForge's PacketDistributor: encodes the payload with its registered codec and hands it over a loopback connection to each player's client.
package net.neoforged.neoforge.network;

import io.netty.buffer.ByteBuf;
import io.netty.buffer.Unpooled;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class PacketDistributor {
    @SuppressWarnings("unchecked")
    public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload) {
        var codec = (StreamCodec<ByteBuf, CustomPacketPayload>) PayloadRegistrar.CODECS.get(payload.type());
        if (codec == null) throw new IllegalArgumentException("Payload type not registered: " + payload.type().id());
        ByteBuf buf = Unpooled.buffer();
        codec.encode(buf, payload);
        // The stub decodes in-process and runs the client handler at once on the caller's thread,
        // whereas NeoForge sends the packet over the player's connection.
        CustomPacketPayload received = codec.decode(buf);
        player.received.add(received);
        var handler = (IPayloadHandler<CustomPacketPayload>) RegisterClientPayloadHandlersEvent.HANDLERS.get(received.type());
        if (handler != null) handler.handle(received, Runnable::run);
    }

    public static void sendToPlayersTrackingEntityAndSelf(Entity entity, CustomPacketPayload payload) {
        for (ServerPlayer p : entity.trackers) sendToPlayer(p, payload);
        if (entity instanceof ServerPlayer self) sendToPlayer(self, payload);
    }

    private PacketDistributor() {}
}
