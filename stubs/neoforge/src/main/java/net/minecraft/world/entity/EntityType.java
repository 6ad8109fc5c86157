// Stand-in for Minecraft's EntityType: registers itself under its id.
package net.minecraft.world.entity;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.player.Player;

public final class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(Identifier.fromNamespaceAndPath("minecraft", "player"));

    public EntityType(Identifier id) {
        // Registers itself here; Minecraft registers types through Registry.register.
        BuiltInRegistries.ENTITY_TYPE.register(id, this);
    }
}
