// Stand-in for Minecraft's SubmitNodeCollector: keeps what was submitted.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.Identifier;

public final class SubmitNodeCollector {
    public final List<Draw> draws = new ArrayList<>();

    public record Draw(Identifier texture, int color) {}
}
