/*
 * Immutable tint state made of a packed ARGB colour and a dye count, where EMPTY (both zero) means
 * no tint. MAP_CODEC stores both as named integer fields, and CODEC wraps it for plain encoding.
 */
package com.galtarel.colorfulghasts.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.MapCodec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

public record ColorData(int argb, int dyeCount) {
    public static final ColorData EMPTY = new ColorData(0, 0);

    public static final MapCodec<ColorData> MAP_CODEC = RecordCodecBuilder.mapCodec(i ->
            i.group(
                    Codec.INT.fieldOf("argb").forGetter(ColorData::argb),
                    Codec.INT.fieldOf("dyeCount").forGetter(ColorData::dyeCount)
            ).apply(i, ColorData::new)
    );

    public static final Codec<ColorData> CODEC = MAP_CODEC.codec();
}
