/*
 * Common mod entry point that hands all setup to CommonBootstrap and holds the state shared across
 * the mod: the logger, the config the bootstrap fills in, and the happy_ghast id that decides
 * which entities the mod acts on.
 */
package com.galtarel.colorfulghasts;

import com.galtarel.colorfulghasts.bootstrap.CommonBootstrap;
import com.galtarel.colorfulghasts.config.ColorfulGhastsConfig;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_1297;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public final class ColorfulGhasts implements ModInitializer {
    public static final String MODID = "colorfulghasts";
    public static final Logger LOG = LoggerFactory.getLogger(MODID);
    /**
     * Null until CommonBootstrap.init assigns it, so read it only after common initialization has
     * run.
     */
    public static ColorfulGhastsConfig CONFIG;

    public static final boolean DEBUG_FORCE_ANY_ENTITY = false;
    public static final class_2960 HAPPY_GHAST_ID = class_2960.method_60655("minecraft", "happy_ghast");

    @Override
    public void onInitialize() {
        CommonBootstrap.init();
    }

    /**
     * Looks up the registry id of the entity's type and returns true only when it equals
     * minecraft:happy_ghast.
     */
    public static boolean isTargetEntity(class_1297 e) {
        var id = class_7923.field_41177.method_10221(e.method_5864());
        return HAPPY_GHAST_ID.equals(id);
    }

    /**
     * Builds an id in this mod's namespace, e.g. id("tint") gives colorfulghasts:tint.
     */
    public static class_2960 id(String path) {
        return class_2960.method_60655(MODID, path);
    }
}
