// Stand-in for Minecraft's LivingEntityRenderer: a model, a texture and render layers.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.resources.Identifier;

public class LivingEntityRenderer<T, S, M> extends EntityRenderer<T, S> implements RenderLayerParent<S, M> {
    private final M model;
    private final Identifier texture;
    public final List<RenderLayer<S, M>> layers = new ArrayList<>();

    public LivingEntityRenderer(M model, Identifier texture) {
        this.model = model;
        this.texture = texture;
    }

    @Override
    public M getModel() { return model; }

    public Identifier getTextureLocation(S state) { return texture; }

    public boolean addLayer(RenderLayer<S, M> layer) {
        return layers.add(layer);
    }

    /** One frame: every layer submits what it draws. */
    public void submit(S state, SubmitNodeCollector collector) {
        // Only layers run, at fixed light and zero angles; Minecraft also submits the body model
        // and reads both from the state.
        for (RenderLayer<S, M> layer : layers) layer.submit(new PoseStack(), collector, 0xF000F0, state, 0F, 0F);
    }
}
