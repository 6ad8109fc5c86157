// Stand-in for NeoForge's EntityRenderersEvent and AddLayers: the renderers the host built, by entity type.
package net.neoforged.neoforge.client.event;

import java.util.Map;
import net.minecraft.client.renderer.entity.EntityRenderer;
import net.minecraft.world.entity.EntityType;
import net.neoforged.bus.api.Event;

public abstract class EntityRenderersEvent extends Event {
    public static final class AddLayers extends EntityRenderersEvent {
        private final Map<EntityType<?>, EntityRenderer<?, ?>> renderers;

        public AddLayers(Map<EntityType<?>, EntityRenderer<?, ?>> renderers) {
            this.renderers = renderers;
        }

        public EntityRenderer<?, ?> getRenderer(EntityType<?> type) {
            return renderers.get(type);
        }
    }
}
