// Stand-in for Minecraft's World (intermediary class_1937): its entities and its side.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

public class class_1937 {
    final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_1297 method_8469(int id) {
        for (class_1297 e : entities) if (e.method_5628() == id) return e;
        return null;
    }

    public List<class_1297> method_8333(class_1297 except, class_238 box, Predicate<? super class_1297> predicate) {
        List<class_1297> out = new ArrayList<>();
        for (class_1297 e : entities) {
            // Tests only the entity's position, where Minecraft checks its bounding box against
            // the box.
            if (e != except && box.contains(e.x, e.y, e.z) && predicate.test(e)) out.add(e);
        }
        return out;
    }
}
