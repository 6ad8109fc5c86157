/*
 * Render layer that draws the parent model a second time, tinted with the ghast's stored colour.
 * The render state carries no entity reference, so submit finds the entity by searching a tiny box
 * around the state's position. It then reads the entity's tint attachment and, when a colour is
 * set, submits the parent model with the owner's texture tinted by that colour.
 */
package com.galtarel.colorfulghasts.client.render.feature;

import com.mojang.blaze3d.vertex.PoseStack;
import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;

import java.util.Comparator;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.RenderLayerParent;
import net.minecraft.client.renderer.entity.layers.RenderLayer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.AABB;

public final class SolidTintFeature extends RenderLayer<LivingEntityRenderState, EntityModel<? super LivingEntityRenderState>> {

    /**
     * Kept so the owning renderer's getTextureLocation gives the same texture the base pass uses.
     */
    private final LivingEntityRenderer<?, LivingEntityRenderState, ? extends EntityModel<? super LivingEntityRenderState>> owner;

    @SuppressWarnings({"unchecked", "rawtypes"})
    public SolidTintFeature(LivingEntityRenderer<?, LivingEntityRenderState, ? extends EntityModel<? super LivingEntityRenderState>> owner) {
        // The raw cast lets a renderer with a wildcard model type act as the layer's parent.
        super((RenderLayerParent) owner);
        this.owner = owner;
    }

    @Override
    public void submit(PoseStack poseStack,
                       SubmitNodeCollector nodeCollector,
                       int packedLight,
                       LivingEntityRenderState renderState,
                       float yRot,
                       float xRot) {
        var level = Minecraft.getInstance().level;
        // Without a client level there is nothing to search, so the layer draws nothing.
        if (level == null) return;

        // small box around the render position to find the entity being drawn
        final double r = 0.05;

        // A cube 0.1 wide centred on the render position. A ghast rendered at (10, 64, 10) is
        // searched for between 9.95 and 10.05 on x and z and between 63.95 and 64.05 on y.
        AABB box = new AABB(
                renderState.x - r, renderState.y - r, renderState.z - r,
                renderState.x + r, renderState.y + r, renderState.z + r
        );

        List<Entity> found = level.getEntities((Entity) null, box, ColorfulGhasts::isTargetEntity);

        // If several ghasts fall in the box, the one nearest the render position wins; an empty
        // list leaves e null.
        Entity e = found.stream()
                .min(Comparator.comparingDouble(ent -> ent.distanceToSqr(renderState.x, renderState.y, renderState.z)))
                .orElse(null);

        if (e == null) return;

        ColorData data = e.getData(Attachments.GHAST_TINT.get());
        // argb 0 means untinted, so only the base render is shown.
        if (data == null || data.argb() == 0) return;

        Identifier tex = owner.getTextureLocation(renderState);

        // Passes the state's outline colour through unchanged along with the packed light.
        renderColoredCutoutModel(
                getParentModel(),
                tex,
                poseStack,
                nodeCollector,
                packedLight,
                renderState,
                data.argb(),
                renderState.outlineColor
        );
    }
}
