// Stand-in for Fabric API's ServerPlayNetworking: encodes the payload with its registered codec and hands it over a loopback connection to the player's client.
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_3222;
import net.minecraft.class_8710;
import net.minecraft.class_9129;

public final class ServerPlayNetworking {
    public static void send(class_3222 player, class_8710 payload) {
        var codec = PayloadTypeRegistry.playS2C().codec(payload.method_56479());
        class_9129 buf = new class_9129();
        codec.encode(buf, payload);
        class_8710 received = codec.decode(buf);
        player.received.add(received);
        ClientPlayNetworking.receive(received);
    }

    private ServerPlayNetworking() {}
}
