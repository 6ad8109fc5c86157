// Stand-in for Minecraft's Registry (intermediary class_2378): ids of registered values.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2378<T> {
    private final Map<T, class_2960> ids = new HashMap<>();

    public void register(class_2960 id, T value) {
        ids.put(value, id);
    }

    public class_2960 method_10221(T value) {
        return ids.get(value);
    }
}
