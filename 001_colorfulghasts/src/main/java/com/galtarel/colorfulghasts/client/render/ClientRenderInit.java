/*
 * Attaches SolidTintFeature to the happy ghast renderer only: when Fabric offers each
 * living-entity renderer extra feature layers, the callback looks up that entity type's registry
 * id and adds the tint layer on a match.
 */
package com.galtarel.colorfulghasts.client.render;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.client.render.feature.SolidTintFeature;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.minecraft.class_10042;
import net.minecraft.class_2960;
import net.minecraft.class_583;
import net.minecraft.class_7923;
import net.minecraft.class_922;

@Environment(EnvType.CLIENT)
public final class ClientRenderInit {
    /** Register the tint feature for the target entity (Happy Ghast). */
    public static void registerFeatureLayers() {
        // The callback runs for each living-entity renderer as it is built, so the id check runs
        // once per type.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.register(
                (type, livingRenderer, helper, ctx) -> {
                    class_2960 id = class_7923.field_41177.method_10221(type);

                    // Only the Happy Ghast gets the tint layer
                    if (ColorfulGhasts.HAPPY_GHAST_ID.equals(id)) {
                        // The cast is unchecked and only holds if the happy ghast renderer really
                        // uses the state and model types SolidTintFeature is written for.
                        @SuppressWarnings("unchecked")
                        class_922<?, class_10042, class_583<class_10042>> owner =
                                (class_922<?, class_10042, class_583<class_10042>>) livingRenderer;
                        helper.register(new SolidTintFeature(owner));
                        ColorfulGhasts.LOG.info("[{}] Registered tint feature for {}", ColorfulGhasts.MODID, id);
                        // Any other type falls through without a layer.
                        return;
                    }
                }
        );
    }

    private ClientRenderInit() {}
}
