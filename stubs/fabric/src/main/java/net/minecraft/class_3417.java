// Stand-in for Minecraft's SoundEvents (intermediary class_3417).
package net.minecraft;

public final class class_3417 {
    public static final class_3414 field_59652 = new class_3414("field_59652");

    private class_3417() {}
}
