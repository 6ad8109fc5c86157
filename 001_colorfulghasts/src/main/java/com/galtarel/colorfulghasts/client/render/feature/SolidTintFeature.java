/*
 * Client-side render layer that adds a tinted pass to matching entities. For each render state it
 * scans the client world in a 64-block box around the state's position, keeps the entity closest
 * to that position that passes ColorfulGhasts::isTargetEntity, and reads that entity's GHAST_TINT
 * attachment. When a nonzero color is found, it draws the owner's own texture again with that ARGB
 * value.
 */
package com.galtarel.colorfulghasts.client.render.feature;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_1297;
import net.minecraft.class_238;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3887;
import net.minecraft.class_4587;
import net.minecraft.class_4608;
import net.minecraft.class_583;
import net.minecraft.class_922;

@Environment(EnvType.CLIENT)
public final class SolidTintFeature
        extends class_3887<class_10042, class_583<class_10042>> {

    /**
     * Kept so each call can ask the renderer for the texture matching the current state.
     */
    private final class_922<?, class_10042, class_583<class_10042>> owner;

    public SolidTintFeature(class_922<?, class_10042, class_583<class_10042>> owner) {
        super(owner);
        this.owner = owner;
    }

    @Override
    public void method_4199(
            class_4587 poseStack,
            class_11659 submitNodeCollector,
            int packedLight,
            class_10042 state,
            float yRot,
            float xRot
    ) {
        class_310 mc = class_310.method_1551();
        var level = mc.field_1687;
        // With no client world loaded there is nothing to search.
        if (level == null) return;

        // Resolve the entity from the render state position.
        double sx = state.field_53325, sy = state.field_53326, sz = state.field_53327;
        class_1297 match = null;
        // Starting at the maximum double means the first candidate always becomes the match.
        double best = Double.MAX_VALUE;

        double range = 64.0;

        // Pick the nearest target entity inside a 64-block box around the render position
        class_238 box = new class_238(sx - range, sy - range, sz - range, sx + range, sy + range, sz + range);
        for (class_1297 e : level.method_8333(null, box, ColorfulGhasts::isTargetEntity)) {
            double d = e.method_5649(sx, sy, sz);
            if (d < best) { best = d; match = e; }
        }

        // No target entity within range, so no tint pass is drawn.
        if (match == null) return;

        ColorData tint = ((AttachmentTarget) match)
                .getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);
        // A zero color skips the extra pass, leaving the entity's normal look unchanged.
        if (tint.argb() == 0) return;

        // Single tinted pass over the entity's own texture.
        class_2960 tex = owner.method_3885(state);

        // Redraws the model with the same texture, pose and light, colored by the tint.
        class_3887.method_23199(
                method_17165(),
                tex,
                poseStack,
                submitNodeCollector,
                packedLight,
                state,
                tint.argb(),
                class_4608.field_21444
        );
    }
}
