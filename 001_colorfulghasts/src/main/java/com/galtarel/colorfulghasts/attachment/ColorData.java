/*
 * Immutable tint stored on a ghast as a packed ARGB colour plus a dye count, with one named-field
 * codec for saving and one two-int codec for syncing to clients.
 */
package com.galtarel.colorfulghasts.attachment;

import com.mojang.serialization.Codec;
import com.mojang.serialization.codecs.RecordCodecBuilder;

import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record ColorData(int argb, int dyeCount) {
    /**
     * Both fields zero stands for no tint; the client receiver maps a zero colour to this
     * instance.
     */
    public static final ColorData EMPTY = new ColorData(0, 0);

    /** Codec used for persistence (NBT) */
    public static final Codec<ColorData> CODEC = RecordCodecBuilder.create(inst -> inst.group(
            Codec.INT.fieldOf("argb").forGetter(ColorData::argb),
            Codec.INT.fieldOf("dyeCount").forGetter(ColorData::dyeCount)
    ).apply(inst, ColorData::new));

    /** Packet codec used when syncing to clients */
    public static final class_9139<class_9129, ColorData> PACKET =
            class_9139.method_56435(
                    class_9135.field_49675, ColorData::argb,
                    class_9135.field_49675, ColorData::dyeCount,
                    ColorData::new
            );
}
