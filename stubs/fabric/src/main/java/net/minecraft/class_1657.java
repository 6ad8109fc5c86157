// Stand-in for Minecraft's PlayerEntity (intermediary class_1657): hands, abilities, inventory, dropped items.
package net.minecraft;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Map;

public class class_1657 extends class_1297 {
    private final Map<class_1268, class_1799> hands = new EnumMap<>(class_1268.class);
    private final class_1656 abilities = new class_1656();
    private final class_1661 inventory = new class_1661();
    public final List<class_1799> dropped = new ArrayList<>();

    public class_1657(class_1937 world) {
        super(class_1299.field_6097, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hands.getOrDefault(hand, class_1799.field_8037);
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        hands.put(hand, stack);
    }

    public class_1656 method_31549() { return abilities; }

    public class_1661 method_31548() { return inventory; }

    public void method_7328(class_1799 stack, boolean retainOwnership) {
        // Only records the stack; Minecraft spawns it into the world as an item entity.
        dropped.add(stack);
    }
}
