/*
 * Runs client-side setup from the client entry point: it logs, then registers the tint packet
 * receiver and the tint feature layer, and the private constructor keeps it a static-only holder.
 */
package com.galtarel.colorfulghasts.bootstrap;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.client.network.ClientReceivers;
import com.galtarel.colorfulghasts.client.render.ClientRenderInit;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ClientBootstrap {
    public static void init() {
        ColorfulGhasts.LOG.info("[{}] init client", ColorfulGhasts.MODID);
        ClientReceivers.register();
        ClientRenderInit.registerFeatureLayers();
    }

    private ClientBootstrap() {}
}
