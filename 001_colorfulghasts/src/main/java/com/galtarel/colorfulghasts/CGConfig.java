/*
 * Declares a NeoForge config with one gameplay setting, the dye limit per ghast, and exposes one
 * shared instance holding its live value.
 */
package com.galtarel.colorfulghasts;

import net.neoforged.neoforge.common.ModConfigSpec;

import org.apache.commons.lang3.tuple.Pair;

public final class CGConfig {

    public static final CGConfig INSTANCE;
    public static final ModConfigSpec SPEC;

    static {
        // configure runs the constructor on the builder, so the spec and the value holder are
        // created together.
        Pair<CGConfig, ModConfigSpec> pair =
                new ModConfigSpec.Builder().configure(CGConfig::new);
        INSTANCE = pair.getLeft();
        SPEC = pair.getRight();
    }

    // gameplay
    public final ModConfigSpec.IntValue maxDyes;

    private CGConfig(ModConfigSpec.Builder b) {
        b.push("gameplay");
        this.maxDyes = b.comment("Max number of dyes per ghast")
                .translation("colorfulghasts.config.max_dyes")
                .defineInRange("max_dyes", 3, 0, 64);
        b.pop();
    }

    public static int getMaxDyes() {
        // Clamps negatives to zero as a second guard beside the 0 to 64 range.
        return Math.max(0, INSTANCE.maxDyes.get());
    }


}
