// Stand-in for Minecraft's LivingEntityRenderState (intermediary class_10042): the render position.
package net.minecraft;

public class class_10042 {
    public double field_53325, field_53326, field_53327;
}
