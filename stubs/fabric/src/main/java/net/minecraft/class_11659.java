// Stand-in for Minecraft's OrderedRenderCommandQueue (intermediary class_11659): keeps what was submitted.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_11659 {
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(class_2960 texture, int color) {}
}
