// Stand-in for Minecraft's ServerPlayerEntity (intermediary class_3222): keeps the payloads its client received.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_3222 extends class_1657 {
    public final List<class_8710> received = new ArrayList<>();

    public class_3222(class_3218 world) {
        super(world);
    }
}
