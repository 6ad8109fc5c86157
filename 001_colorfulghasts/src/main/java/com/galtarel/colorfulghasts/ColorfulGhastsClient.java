/*
 * Client entry point, marked client-only, that hands all client setup to ClientBootstrap, which
 * registers the tint receiver and render layer.
 */
package com.galtarel.colorfulghasts;

import com.galtarel.colorfulghasts.bootstrap.ClientBootstrap;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public final class ColorfulGhastsClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        ClientBootstrap.init();
    }
}
