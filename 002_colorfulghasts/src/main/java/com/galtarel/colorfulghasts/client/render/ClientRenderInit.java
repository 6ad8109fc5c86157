/*
 * Adds SolidTintFeature to the happy ghast renderer when the client builds its entity renderers.
 * register must be called with the mod bus during construction so that addLayers receives the
 * AddLayers event.
 */
package com.galtarel.colorfulghasts.client.render;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.client.render.feature.SolidTintFeature;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.core.registries.BuiltInRegistries;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;

public final class ClientRenderInit {
    private ClientRenderInit() {}

    public static void register(IEventBus modBus) {
        modBus.addListener(ClientRenderInit::addLayers);
    }

    private static void addLayers(EntityRenderersEvent.AddLayers event) {
        // If the happy ghast type is missing from the registry, no layer is added and nothing is
        // logged.
        BuiltInRegistries.ENTITY_TYPE.getOptional(ColorfulGhasts.HAPPY_GHAST_ID).ifPresent(type -> {
            EntityRenderer<?, ?> renderer = event.getRenderer(type);

            // Only a living-entity renderer can take this layer; any other renderer is left
            // unchanged.
            if (renderer instanceof LivingEntityRenderer<?, ?, ?> livingRaw) {
                // An unchecked cast that narrows the wildcards to the state and model types
                // SolidTintFeature's constructor expects.
                @SuppressWarnings("unchecked")
                LivingEntityRenderer<?, LivingEntityRenderState, EntityModel<? super LivingEntityRenderState>> living =
                        (LivingEntityRenderer<?, LivingEntityRenderState, EntityModel<? super LivingEntityRenderState>>) livingRaw;
                living.addLayer(new SolidTintFeature(living));
                ColorfulGhasts.LOG.info("[{}] Registered tint feature for {}", ColorfulGhasts.MODID, ColorfulGhasts.HAPPY_GHAST_ID);
            }
        });
    }
}
