// Stand-in for Minecraft's LivingEntityRenderState: the render position.
package net.minecraft.client.renderer.entity.state;

public class LivingEntityRenderState {
    public double x, y, z;
    public int outlineColor;
}
