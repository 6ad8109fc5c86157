/*
 * Runs the mod outside a game: it starts each main and then each client entrypoint named in
 * fabric.mod.json, registers feature layers on a Happy Ghast renderer, and builds a server ghast
 * and player plus a client ghast with the same id. For each argument it puts the named item in
 * both players' main hands, fires the use-entity callback on the client and then the server,
 * prints the results and the state they left, and renders one client frame. Finally it saves the
 * server ghast, loads it into a new entity and prints the tint read back.
 */
package com.galtarel.colorfulghasts.example;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3966;
import net.minecraft.class_583;
import net.minecraft.class_638;
import net.minecraft.class_922;

/** Plays the host's part: loads the mod as Fabric Loader does, then right-clicks a Happy Ghast with each item given. */
public final class FabricExample {
    public static void main(String[] args) {
        // Main initializers run before client ones, and both run before any event below is fired,
        // so any listeners they register are in place when the callbacks are invoked.
        for (ModInitializer m : FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class)) m.onInitialize();
        for (ClientModInitializer m : FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class)) m.onInitializeClient();

        class_1299<class_1297> ghastType = new class_1299<>(class_2960.method_60655("minecraft", "happy_ghast"), 4F, 4F);
        class_922<class_1297, class_10042, class_583<class_10042>> renderer = new class_922<>(
                new class_583<>(), class_2960.method_60655("minecraft", "textures/entity/ghast/happy_ghast.png"));
        // Fires the registration callback by hand with renderer::addFeature as the registrar, so
        // each layer a listener adds lands in renderer.features and runs on every render call
        // below.
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(ghastType, renderer, renderer::addFeature, null);

        class_3218 server = new class_3218();
        class_1297 ghast = new class_1297(ghastType, server);
        ghast.x = 8; ghast.y = 70; ghast.z = 8;
        class_3222 player = new class_3222(server);

        class_638 clientWorld = new class_638();
        class_310.method_1551().field_1687 = clientWorld;
        class_1297 clientGhast = new class_1297(ghastType, clientWorld);
        // Copying the server ghast's id lets an id lookup in the client world through method_8469
        // find this ghast; without it the ids would differ, since each new entity takes the next
        // counter value.
        clientGhast.method_5838(ghast.method_5628());
        clientGhast.x = 8; clientGhast.y = 70; clientGhast.z = 8;
        class_1657 clientPlayer = new class_1657(clientWorld);

        ghast.startTracking(player);

        for (String name : args) {
            player.setStackInHand(class_1268.field_5808, new class_1799(item(name)));
            clientPlayer.setStackInHand(class_1268.field_5808, new class_1799(item(name)));
            var onClient = UseEntityCallback.EVENT.invoker().interact(clientPlayer, clientWorld, class_1268.field_5808, clientGhast, new class_3966(clientGhast));
            var onServer = UseEntityCallback.EVENT.invoker().interact(player, server, class_1268.field_5808, ghast, new class_3966(ghast));
            ColorData tint = ghast.getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);
            System.out.printf("%s: client %s, server %s; tint %08X, dyes %d; in hand %s; inventory %s; dropped %s%n",
                    name, onClient, onServer, tint.argb(), tint.dyeCount(),
                    player.method_5998(class_1268.field_5808), player.method_31548().slots, player.dropped);
            System.out.printf("  particle bursts %d; sounds %s%n", server.particles.size(), server.sounds);
            // Cleared after printing so that each argument's counts cover only its own
            // interaction.
            server.particles.clear();
            server.sounds.clear();

            class_10042 state = new class_10042();
            state.field_53325 = clientGhast.x; state.field_53326 = clientGhast.y; state.field_53327 = clientGhast.z;
            class_11659 frame = new class_11659();
            renderer.render(state, frame);
            System.out.printf("  client ghast holds %08X; tint layer drew %s%n",
                    clientGhast.getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY).argb(),
                    frame.draws.stream().map(d -> d.texture() + String.format(" tinted %08X", d.color())).toList());
        }

        // A new server entity loads the tree saved from the ghast, and save writes only
        // attachments that have a persistence codec, so this prints EMPTY's values unless
        // GHAST_TINT is both attached and persistent.
        class_1297 loaded = new class_1297(ghastType, server);
        loaded.load(ghast.save());
        ColorData back = loaded.getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);
        System.out.printf("saved and loaded: tint %08X, dyes %d%n", back.argb(), back.dyeCount());
    }

    /**
     * The two sponge names give fixed items, a name equal to a color's method_7792 value plus _dye
     * gives a new dye item of that color, and any other name gives a new plain item carrying it.
     */
    private static class_1792 item(String name) {
        if (name.equals("wet_sponge")) return class_1802.field_8554;
        if (name.equals("sponge")) return class_1802.field_8535;
        for (class_1767 c : class_1767.values()) {
            if (name.equals(c.method_7792() + "_dye")) return new class_1769(c);
        }
        return new class_1792(name);
    }
}
