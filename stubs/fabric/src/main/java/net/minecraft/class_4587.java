// Stand-in for Minecraft's MatrixStack (intermediary class_4587).
package net.minecraft;

public final class class_4587 {}
