// Stand-in for Minecraft's EntityType (intermediary class_1299): registers itself under its id.
package net.minecraft;

public final class class_1299<T extends class_1297> {
    public static final class_1299<class_1657> field_6097 = new class_1299<>(class_2960.method_60655("minecraft", "player"), 0.6F, 1.8F);

    final float width, height;

    public class_1299(class_2960 id, float width, float height) {
        this.width = width;
        this.height = height;
        class_7923.field_41177.register(id, this);
    }
}
