/*
 * Registers one network payload type, the tint message, as sent from server to client, under the
 * version passed to the registrar.
 */
package com.galtarel.colorfulghasts.network;

import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

public final class NetworkEvents {

    public static void registerPayloads(RegisterPayloadHandlersEvent event) {

        PayloadRegistrar r = event.registrar("1");

        // Only the payload type and its codec are given here; no handler is passed in this call.
        r.playToClient(SetTintPayload.TYPE, SetTintPayload.STREAM_CODEC);
    }

    private NetworkEvents() {}
}
