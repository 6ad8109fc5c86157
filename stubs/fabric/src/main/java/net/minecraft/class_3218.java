// Stand-in for Minecraft's ServerWorld (intermediary class_3218): keeps the particles and sounds it was asked for.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_3218 extends class_1937 {
    public final List<String> particles = new ArrayList<>();
    public final List<String> sounds = new ArrayList<>();

    public class_3218() {
        super(false);
    }

    public int method_65096(class_2400 particle, double x, double y, double z, int count,
                            double dx, double dy, double dz, double speed) {
        particles.add(count + " " + particle.name());
        // Returns the particle count; Minecraft returns how many players the particles were sent
        // to.
        return count;
    }

    public void method_8396(class_1657 source, class_2338 pos, class_3414 sound, class_3419 category, float volume, float pitch) {
        sounds.add(sound.name() + " at " + pos);
    }
}
