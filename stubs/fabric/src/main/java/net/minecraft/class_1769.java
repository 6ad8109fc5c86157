// Stand-in for Minecraft's DyeItem (intermediary class_1769).
package net.minecraft;

public final class class_1769 extends class_1792 {
    private final class_1767 color;

    public class_1769(class_1767 color) {
        // Named from its dye; Minecraft's takes item settings.
        super(color.method_7792() + "_dye");
        this.color = color;
    }

    public class_1767 method_7802() {
        return color;
    }
}
