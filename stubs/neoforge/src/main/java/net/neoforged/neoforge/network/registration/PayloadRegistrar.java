// Stand-in for NeoForge's PayloadRegistrar: keeps the codec of each payload type.
package net.neoforged.neoforge.network.registration;

import io.netty.buffer.ByteBuf;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public final class PayloadRegistrar {
    public static final Map<CustomPacketPayload.Type<?>, StreamCodec<? super ByteBuf, ?>> CODECS = new HashMap<>();

    public <T extends CustomPacketPayload> PayloadRegistrar playToClient(CustomPacketPayload.Type<T> type, StreamCodec<? super ByteBuf, T> codec) {
        CODECS.put(type, codec);
        return this;
    }
}
