/*
 * A record carrying an entity id and an argb int, with a type id and a codec that write and read
 * it.
 */
package com.galtarel.colorfulghasts.network.payload;

import com.galtarel.colorfulghasts.ColorfulGhasts;

import io.netty.buffer.ByteBuf;

import net.minecraft.network.codec.ByteBufCodecs;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;

public record SetTintPayload(int entityId, int argb) implements CustomPacketPayload {

    public static final Type<SetTintPayload> TYPE = new Type<>(ColorfulGhasts.id("set_tint"));

    /**
     * Writes the entity id as a variable-length int, then argb as a fixed four-byte int, and reads
     * them back in that order.
     */
    public static final StreamCodec<ByteBuf, SetTintPayload> STREAM_CODEC = StreamCodec.composite(
        ByteBufCodecs.VAR_INT, SetTintPayload::entityId,
        ByteBufCodecs.INT,     SetTintPayload::argb,
        SetTintPayload::new
    );

    @Override
    public Type<? extends CustomPacketPayload> type() {
        return TYPE;
    }
}
