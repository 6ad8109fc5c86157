// Stand-in for Minecraft's Items (intermediary class_1802).
package net.minecraft;

public final class class_1802 {
    public static final class_1792 field_8554 = new class_1792("wet_sponge");
    public static final class_1792 field_8535 = new class_1792("sponge");

    private class_1802() {}
}
