package com.galtarel.colorfulghasts.attachment;

import com.galtarel.colorfulghasts.ColorfulGhasts;

import net.fabricmc.fabric.api.attachment.v1.AttachmentRegistry;
import net.fabricmc.fabric.api.attachment.v1.AttachmentType;

public final class Attachments {
    /** Server/common attachment with proper codec */
    public static final AttachmentType<ColorData> GHAST_TINT = AttachmentRegistry.create(
            ColorfulGhasts.id("ghast_tint"),
            b -> b.initializer(() -> ColorData.EMPTY)
                    .persistent(ColorData.CODEC)
                    // tracking filter always returns false -> no automatic sync to players
                    .syncWith(ColorData.PACKET, (target, player) -> false)
    );

    private Attachments() {}
    /** Call on both client & server during mod init to ensure objects are created */
    public static void init() {}
}
