// Stand-in for Minecraft's ItemStack (intermediary class_1799): an item and a count.
package net.minecraft;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(null, 0);

    private final class_1792 item;
    public int count;

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    /**
     * Gives null for an empty stack, unlike Minecraft, which gives air.
     */
    public class_1792 method_7909() { return method_7960() ? null : item; }

    public boolean method_7960() { return item == null || count <= 0; }

    public boolean method_31574(class_1792 item) { return !method_7960() && this.item == item; }

    public void method_7934(int amount) { count -= amount; }

    @Override
    public String toString() {
        return count + " " + item;
    }
}
