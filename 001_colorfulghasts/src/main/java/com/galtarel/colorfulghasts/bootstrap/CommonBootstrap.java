/*
 * Performs shared setup in a fixed order from the common entry point: the tint attachment, then
 * the config, then payload types, tracking sync and the use-entity handler.
 */
package com.galtarel.colorfulghasts.bootstrap;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.config.ColorfulGhastsConfig;
import com.galtarel.colorfulghasts.interaction.UseEntityHandler;
import com.galtarel.colorfulghasts.network.NetworkInit;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.fabricmc.fabric.api.event.player.UseEntityCallback;

public final class CommonBootstrap {
    public static void init() {
        // Ensure the attachment object exists on both sides
        Attachments.init();

        // Assigns the shared CONFIG; the next log line and anything else reading
        // ColorfulGhasts.CONFIG depends on this running first.
        ColorfulGhasts.CONFIG = ColorfulGhastsConfig.load();
        ColorfulGhasts.LOG.info("[{}] loaded config: max_dyes={}", ColorfulGhasts.MODID, ColorfulGhasts.CONFIG.maxDyes);
        ColorfulGhasts.LOG.info("[{}] init server/common", ColorfulGhasts.MODID);
        // Payload types are registered before the tint sync is hooked up, because Fabric needs a
        // payload type registered before it can be sent.
        NetworkInit.registerPayloadTypes();
        ServerTintSync.registerTrackingSync();
        UseEntityCallback.EVENT.register(UseEntityHandler::onUseEntity);
    }

    private CommonBootstrap() {}
}
