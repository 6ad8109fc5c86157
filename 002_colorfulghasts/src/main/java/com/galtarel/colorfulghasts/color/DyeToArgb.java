/*
 * Maps a dye to an opaque ARGB tint. Five dyes use the fixed constants above, and every other dye
 * falls back to its texture diffuse colour.
 */
package com.galtarel.colorfulghasts.color;

import net.minecraft.world.item.DyeColor;

public final class DyeToArgb {
    private DyeToArgb() {}

    public static final int ARGB_RED    = 0xFFFF0000;
    public static final int ARGB_WHITE  = 0xFFFFFFFF;
    public static final int ARGB_YELLOW = 0xFFFFFF00;
    public static final int ARGB_PINK   = 0xFFFFC0CB;
    public static final int ARGB_ORANGE = 0xFFFFA500;

    public static int argbForDye(DyeColor dc) {
        return switch (dc) {
            case RED    -> ARGB_RED;
            case WHITE  -> ARGB_WHITE;
            case YELLOW -> ARGB_YELLOW;
            case PINK   -> ARGB_PINK;
            case ORANGE -> ARGB_ORANGE;
            default -> {
                // If the alpha byte is zero, it is forced to 0xFF; for example, 0x00112233 becomes
                // 0xFF112233. As a result, no dye ever maps to argb 0, the value that means no
                // tint.
                int c = dc.getTextureDiffuseColor();
                // force full opacity when no alpha is set
                yield (c & 0xFF000000) == 0 ? (0xFF000000 | c) : c;
            }
        };
    }
}
