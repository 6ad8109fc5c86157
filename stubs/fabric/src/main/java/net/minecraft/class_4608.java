// Stand-in for Minecraft's OverlayTexture (intermediary class_4608).
package net.minecraft;

public final class class_4608 {
    public static final int field_21444 = 10 << 16; // no overlay

    private class_4608() {}
}
