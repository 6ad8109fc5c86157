// Stand-in for Minecraft's RenderLayer.
package net.minecraft.client.renderer.entity.layers;

import com.mojang.blaze3d.vertex.PoseStack;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.resources.Identifier;

public abstract class RenderLayer<S, M> {
    private final RenderLayerParent<S, M> renderer;

    protected RenderLayer(RenderLayerParent<S, M> renderer) {
        this.renderer = renderer;
    }

    public M getParentModel() {
        return renderer.getModel();
    }

    public abstract void submit(PoseStack poseStack, SubmitNodeCollector nodeCollector, int packedLight, S renderState, float yRot, float xRot);

    protected static <S> void renderColoredCutoutModel(EntityModel<? super S> model, Identifier texture, PoseStack poseStack,
                                                       SubmitNodeCollector nodeCollector, int packedLight, S renderState, int color, int order) {
        // Keeps texture and color only; Minecraft submits the model itself with this pose, light
        // and order.
        nodeCollector.draws.add(new SubmitNodeCollector.Draw(texture, color));
    }
}
