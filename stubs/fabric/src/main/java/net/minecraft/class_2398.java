// Stand-in for Minecraft's ParticleTypes (intermediary class_2398).
package net.minecraft;

public final class class_2398 {
    public static final class_2400 field_17741 = new class_2400("field_17741");

    private class_2398() {}
}
