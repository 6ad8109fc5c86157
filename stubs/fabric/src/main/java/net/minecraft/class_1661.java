// Stand-in for Minecraft's PlayerInventory (intermediary class_1661): 36 slots.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_1661 {
    public final List<class_1799> slots = new ArrayList<>();

    /** Merges into a stack of the same item or takes a free slot; false when full. */
    public boolean method_7394(class_1799 stack) {
        for (class_1799 s : slots) {
            if (s.method_7909() == stack.method_7909()) {
                s.count += stack.count;
                stack.count = 0;
                return true;
            }
        }
        if (slots.size() >= 36) return false;
        slots.add(stack);
        return true;
    }
}
