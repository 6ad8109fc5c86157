/*
 * Carries an entity id and an argb int; the codec writes entityId then argb in that order and
 * rebuilds the record through its constructor.
 */
package com.galtarel.colorfulghasts.network.payload;

import net.minecraft.class_2960;
import net.minecraft.class_8710;
import net.minecraft.class_9129;
import net.minecraft.class_9135;
import net.minecraft.class_9139;

public record SetTintPayload(int entityId, int argb) implements class_8710 {
    /**
     * Built from namespace colorfulghasts and path set_tint; NetworkInit registers it together
     * with CODEC.
     */
    public static final class_8710.class_9154<SetTintPayload> ID =
            new class_8710.class_9154<>(class_2960.method_60655("colorfulghasts", "set_tint"));

    public static final class_9139<class_9129, SetTintPayload> CODEC =
            class_9139.method_56435(
                    class_9135.field_48550, SetTintPayload::entityId,
                    class_9135.field_49675, SetTintPayload::argb,
                    SetTintPayload::new
            );

    /**
     * Every instance returns the same shared ID.
     */
    @Override
    public class_8710.class_9154<? extends class_8710> method_56479() {
        return ID;
    }
}
