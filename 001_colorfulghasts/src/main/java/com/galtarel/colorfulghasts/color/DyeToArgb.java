/*
 * Maps a dye to an opaque ARGB tint: five dyes use fixed constants, and any other dye takes its
 * own colour value with the alpha byte forced to 0xFF.
 */
package com.galtarel.colorfulghasts.color;

import net.minecraft.class_1767;

public final class DyeToArgb {
    private DyeToArgb() {}

    public static final int ARGB_RED    = 0xFFFF0000;
    public static final int ARGB_WHITE  = 0xFFFFFFFF;
    public static final int ARGB_YELLOW = 0xFFFFFF00;
    public static final int ARGB_PINK   = 0xFFFFC0CB;
    public static final int ARGB_ORANGE = 0xFFFFA500;

    public static int argbForDye(class_1767 dye) {
        return switch (dye) {
            case field_7964 -> ARGB_RED;
            case field_7952 -> ARGB_WHITE;
            case field_7947 -> ARGB_YELLOW;
            case field_7954 -> ARGB_PINK;
            case field_7946 -> ARGB_ORANGE;
            // The OR sets full alpha while keeping the RGB bits, e.g. 0x123456 becomes 0xFF123456.
            default -> 0xFF000000 | dye.method_7787(); // fully opaque dye color
        };
    }
}
