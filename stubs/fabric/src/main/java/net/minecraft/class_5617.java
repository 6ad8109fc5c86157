// Stand-in for Minecraft's EntityRendererFactory and its Context (intermediary class_5617.class_5618).
package net.minecraft;

public interface class_5617 {
    final class class_5618 {}
}
