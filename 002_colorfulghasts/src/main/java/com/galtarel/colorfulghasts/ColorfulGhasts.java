/*
 * Mod entry point that wires everything up when the mod is constructed. It registers the tint
 * attachment type, loads the config into the shared static CONFIG, and hooks payload registration
 * and two game-bus handlers. On the client it also adds the render layer. isTargetEntity is the
 * one filter that network handling and rendering both use to decide whether an entity is a happy
 * ghast.
 */
package com.galtarel.colorfulghasts;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.client.render.ClientRenderInit;
import com.galtarel.colorfulghasts.config.ColorfulGhastsConfig;
import com.galtarel.colorfulghasts.event.CommonEvents;
import com.galtarel.colorfulghasts.network.NetworkEvents;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

@Mod("colorfulghasts")
public final class ColorfulGhasts {
    public static final String MODID = "colorfulghasts";
    public static final Logger LOG = LoggerFactory.getLogger(MODID);

    /**
     * Starts as a default instance and is replaced by the loaded config in the constructor, so
     * anything reading it earlier sees the defaults.
     */
    public static ColorfulGhastsConfig CONFIG = new ColorfulGhastsConfig();

    public static final boolean DEBUG_FORCE_ANY_ENTITY = false;

    public static final Identifier HAPPY_GHAST_ID =
            Identifier.fromNamespaceAndPath("minecraft", "happy_ghast");

    public ColorfulGhasts(IEventBus modBus, Dist dist) {
        // The deferred register has to be attached to the mod bus during construction, before
        // registration runs, or GHAST_TINT.get() has nothing to return.
        Attachments.register(modBus);

        // carrega config
        CONFIG = ColorfulGhastsConfig.load();
        LOG.info("[{}] loaded config: max_dyes={}", MODID, CONFIG.maxDyes);

        modBus.addListener(NetworkEvents::registerPayloads);
        NeoForge.EVENT_BUS.addListener(CommonEvents::onEntityInteract);
        NeoForge.EVENT_BUS.addListener(CommonEvents::onStartTracking);

        // Render classes are touched only on the physical client, so a dedicated server never
        // loads them.
        if (dist == Dist.CLIENT) {
            ClientRenderInit.register(modBus);
        }
    }

    /**
     * Compares the entity type's registry key with HAPPY_GHAST_ID, so exactly one entity type
     * passes.
     */
    public static boolean isTargetEntity(Entity e) {
        var id = BuiltInRegistries.ENTITY_TYPE.getKey(e.getType());
        return HAPPY_GHAST_ID.equals(id);
    }

    public static Identifier id(String path) {
        return Identifier.fromNamespaceAndPath(MODID, path);
    }
}
