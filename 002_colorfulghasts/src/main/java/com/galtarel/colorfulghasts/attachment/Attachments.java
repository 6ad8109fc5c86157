/*
 * Registers the ghast_tint attachment in the mod namespace, which holds one ColorData per entity
 * and is saved with it through MAP_CODEC.
 */
package com.galtarel.colorfulghasts.attachment;

import com.galtarel.colorfulghasts.ColorfulGhasts;

import java.util.function.Supplier;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.attachment.AttachmentType;
import net.neoforged.neoforge.registries.DeferredRegister;
import net.neoforged.neoforge.registries.NeoForgeRegistries;

public final class Attachments {
    private Attachments() {}

    public static final DeferredRegister<AttachmentType<?>> ATTACHMENT_TYPES =
            DeferredRegister.create(NeoForgeRegistries.ATTACHMENT_TYPES, ColorfulGhasts.MODID);

    /**
     * The default supplier returns the shared EMPTY value, so an untinted entity reads argb 0,
     * which the renderer skips.
     */
    public static final Supplier<AttachmentType<ColorData>> GHAST_TINT = ATTACHMENT_TYPES.register(
            "ghast_tint",
            () -> AttachmentType.<ColorData>builder(() -> ColorData.EMPTY)
                    .serialize(ColorData.MAP_CODEC)
                    .build()
    );

    public static void register(IEventBus modBus) {
        ATTACHMENT_TYPES.register(modBus);
    }
}
