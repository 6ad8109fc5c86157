/*
 * Registers the tint payload's id and codec with Fabric's server-to-client play payload registry.
 */
package com.galtarel.colorfulghasts.network;

import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.fabricmc.fabric.api.networking.v1.PayloadTypeRegistry;

public final class NetworkInit {

    public static void registerPayloadTypes() {
        PayloadTypeRegistry.playS2C().register(
                SetTintPayload.ID,
                SetTintPayload.CODEC
        );
    }

    /**
     * Private constructor keeps this static holder from being instantiated.
     */
    private NetworkInit() {}
}
