/*
 * Runs the mod's jobs end to end through Fabric hooks alone. The static setup points gameDir at a
 * temporary folder and runs each main entrypoint and then each client one. Only after that does it
 * build renderers for a happy_ghast type and a cow type, so the feature-renderer listener that the
 * client entrypoint registered is already present when the callback fires. The tests then drive
 * the mod through UseEntityCallback for dye and wet-sponge use, entity startTracking,
 * ServerPlayNetworking.send into the client receiver, renderer render and entity save/load. They
 * read results from the GHAST_TINT attachment, stack counts and each player's received payloads.
 * The folder, types, renderers and ColorfulGhasts.CONFIG are static and shared by every test.
 */
package com.galtarel.colorfulghasts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.config.ColorfulGhastsConfig;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.LivingEntityFeatureRendererRegistrationCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.fabricmc.loader.api.FabricLoader;
import net.minecraft.class_10042;
import net.minecraft.class_11659;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1657;
import net.minecraft.class_1767;
import net.minecraft.class_1769;
import net.minecraft.class_1792;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_583;
import net.minecraft.class_638;
import net.minecraft.class_922;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod's jobs, with the mod loaded from fabric.mod.json as Fabric Loader loads it. */
class FabricJobsTest {
    /**
     * Static, so one folder serves the whole class: the config file written at startup stays there
     * for every test, and the config test deletes and rewrites it in place.
     */
    @TempDir
    static Path gameDir;
    /**
     * The happy_ghast type is the only one the mod should act on; the cow type is the control that
     * must get neither a tint layer nor a tint.
     */
    static class_1299<class_1297> ghastType, cowType;
    /**
     * Built once after the entrypoints ran; their features lists show whether the tint layer was
     * added.
     */
    static class_922<class_1297, class_10042, class_583<class_10042>> ghastRenderer, cowRenderer;

    @BeforeAll
    static void loadMod() {
        // Must be set before any entrypoint runs, because the first test expects the config file
        // under this folder once startup is done.
        System.setProperty("gameDir", gameDir.toString());
        FabricLoader.getInstance().getEntrypoints("main", ModInitializer.class).forEach(ModInitializer::onInitialize);
        // Client entrypoints run after the main ones, so whatever the main entrypoint set up
        // exists when client registration happens.
        FabricLoader.getInstance().getEntrypoints("client", ClientModInitializer.class).forEach(ClientModInitializer::onInitializeClient);
        ghastType = new class_1299<>(class_2960.method_60655("minecraft", "happy_ghast"), 4F, 4F);
        cowType = new class_1299<>(class_2960.method_60655("minecraft", "cow"), 0.9F, 1.4F);
        // Renderers are built only now because the callback's invoker walks the listener list as
        // it stands at call time; a renderer built before the client entrypoint ran would never
        // receive the tint layer.
        ghastRenderer = renderer(ghastType);
        cowRenderer = renderer(cowType);
    }

    /**
     * Gives each type its own texture id by putting the type's hashCode into the path, then fires
     * the feature-renderer callback with the renderer's addFeature as the registration helper and
     * a null context.
     */
    static class_922<class_1297, class_10042, class_583<class_10042>> renderer(class_1299<?> type) {
        var r = new class_922<class_1297, class_10042, class_583<class_10042>>(new class_583<>(), class_2960.method_60655("minecraft", "textures/" + type.hashCode() + ".png"));
        LivingEntityFeatureRendererRegistrationCallback.EVENT.invoker().registerRenderers(type, r, r::addFeature, null);
        return r;
    }

    @BeforeEach
    void defaultConfig() {
        // Puts each test back on a limit of 3 dyes in the shared static config, whatever an
        // earlier test left there.
        ColorfulGhasts.CONFIG.maxDyes = 3;
    }

    /**
     * Puts the stack in the main hand, then runs the registered UseEntityCallback listeners with
     * no hit result; the invoker returns the first result that is not field_5811, or field_5811
     * when no listener handles the use.
     */
    static class_1269 use(class_1657 player, class_1937 world, class_1297 target, class_1799 stack) {
        player.setStackInHand(class_1268.field_5808, stack);
        return UseEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, target, null);
    }

    static class_1799 dye(class_1767 color) {
        return new class_1799(new class_1769(color));
    }

    /**
     * An entity with no tint attachment reads as ColorData.EMPTY, so untinted and cleared ghasts
     * both compare equal to it.
     */
    static ColorData tint(class_1297 e) {
        return e.getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);
    }

    @Test
    void startLoadsConfigAndAddsTheTintLayerToTheHappyGhastOnly() {
        // Startup alone must have written the config file and applied the default of 3, given the
        // ghast renderer exactly one feature and left the cow renderer with none.
        assertTrue(Files.exists(gameDir.resolve("config/colorfulghasts.json")));
        assertEquals(3, ColorfulGhasts.CONFIG.maxDyes);
        assertEquals(1, ghastRenderer.features.size());
        assertEquals(0, cowRenderer.features.size());
    }

    @Test
    void configIsCreatedReadClampedAndFallsBackToDefaults() throws Exception {
        Path file = gameDir.resolve("config/colorfulghasts.json");
        // Each load reads the file afresh. A missing file is recreated holding the default 3. A
        // stored 5 is kept, 40 is clamped to 16 and -2 to 0, and unparseable JSON falls back to 3.
        Files.delete(file);
        assertEquals(3, ColorfulGhastsConfig.load().maxDyes);
        assertTrue(Files.readString(file).contains("\"max_dyes\": 3"));
        Files.writeString(file, "{\"max_dyes\": 5}");
        assertEquals(5, ColorfulGhastsConfig.load().maxDyes);
        Files.writeString(file, "{\"max_dyes\": 40}");
        assertEquals(16, ColorfulGhastsConfig.load().maxDyes);
        Files.writeString(file, "{\"max_dyes\": -2}");
        assertEquals(0, ColorfulGhastsConfig.load().maxDyes);
        Files.writeString(file, "{max_dyes: [");
        assertEquals(3, ColorfulGhastsConfig.load().maxDyes);
    }

    @Test
    void dyesTintBlendCountAndStopAtMaxDyes() {
        class_3218 world = new class_3218();
        class_1297 ghast = new class_1297(ghastType, world);
        class_3222 player = new class_3222(world), watcher = new class_3222(world);
        // Only the watcher tracks the ghast, yet the user also receives the payload, so every tint
        // change goes both to the user and to the trackers.
        ghast.trackers.add(watcher);

        // A stack of two: the first dye takes one, leaving 1, and the ghast stores 0xFFFF0000 with
        // a dye count of 1.
        class_1799 red = new class_1799(new class_1769(class_1767.field_7964), 2);
        assertEquals(class_1269.field_21466, use(player, world, ghast, red));
        assertEquals(new ColorData(0xFFFF0000, 1), tint(ghast));
        assertEquals(1, red.count);
        assertEquals(List.of(new SetTintPayload(ghast.method_5628(), 0xFFFF0000)), player.received);
        assertEquals(player.received, watcher.received);

        // Per channel, red FF0000 and blue 3C44AA give (0xFF+0x3C)/2 = 157.5, stored as 0x9E, then
        // 0x44/2 = 0x22 and 0xAA/2 = 0x55; the dye count becomes 2.
        use(player, world, ghast, dye(class_1767.field_7966)); // blue 3C44AA, averaged with red
        assertEquals(new ColorData(0xFF9E2255, 2), tint(ghast));

        // With method_31549().field_7477 set, the third dye still blends in and raises the count
        // to 3, but the stack keeps its single item.
        player.method_31549().field_7477 = true;
        class_1799 yellow = dye(class_1767.field_7947);
        use(player, world, ghast, yellow);
        assertEquals(new ColorData(0xFFCF912B, 3), tint(ghast));
        assertEquals(1, yellow.count);

        // At maxDyes = 3 a fourth dye is refused with field_5811: the tint and count stay as they
        // were and no fourth payload is sent, so the total stays at 3.
        assertEquals(class_1269.field_5811, use(player, world, ghast, dye(class_1767.field_7963)));
        assertEquals(new ColorData(0xFFCF912B, 3), tint(ghast));
        assertEquals(3, player.received.size());
    }

    @Test
    void wetSpongeClearsTintAndGivesADrySponge() {
        class_3218 world = new class_3218();
        class_1297 ghast = new class_1297(ghastType, world);
        // Starts the ghast with a stored tint and two dyes, so clearing has something to remove.
        ghast.setAttached(Attachments.GHAST_TINT, new ColorData(0xFFFF0000, 2));
        class_3222 player = new class_3222(world);
        class_1799 wet = new class_1799(class_1802.field_8554);

        // The wet sponge is handled, the tint drops to EMPTY and the stack is emptied. One
        // class_1802.field_8535 lands in slot 0, with 13 particles and one sound. A payload with
        // color 0 tells clients to clear their copy.
        assertEquals(class_1269.field_21466, use(player, world, ghast, wet));
        assertEquals(ColorData.EMPTY, tint(ghast));
        assertEquals(0, wet.count);
        assertEquals(class_1802.field_8535, player.method_31548().slots.get(0).method_7909());
        assertEquals(13, world.particles.size());
        assertEquals(1, world.sounds.size());
        assertEquals(List.of(new SetTintPayload(ghast.method_5628(), 0)), player.received);

        class_3222 full = new class_3222(world);
        // After 36 other stacks are added, the returned class_1802.field_8535 is expected among
        // the dropped items rather than in the inventory.
        for (int i = 0; i < 36; i++) full.method_31548().method_7394(new class_1799(new class_1792("dirt")));
        use(full, world, ghast, new class_1799(class_1802.field_8554));
        assertEquals(class_1802.field_8535, full.dropped.get(0).method_7909());

        // With field_7477 set, the sponge stack keeps its count and nothing is added to the
        // inventory.
        class_3222 creative = new class_3222(world);
        creative.method_31549().field_7477 = true;
        class_1799 kept = new class_1799(class_1802.field_8554);
        use(creative, world, ghast, kept);
        assertEquals(1, kept.count);
        assertTrue(creative.method_31548().slots.isEmpty());
    }

    @Test
    void onlyDyesAndWetSpongesOnHappyGhastsAreHandled() {
        class_3218 world = new class_3218();
        class_1297 ghast = new class_1297(ghastType, world), cow = new class_1297(cowType, world);
        class_3222 player = new class_3222(world);
        // Only happy_ghast targets with a dye or wet sponge are handled; a cow, an empty stack and
        // an ordinary item all fall through with field_5811.
        assertEquals(class_1269.field_5811, use(player, world, cow, dye(class_1767.field_7964)));
        assertEquals(ColorData.EMPTY, tint(cow));
        assertEquals(class_1269.field_5811, use(player, world, ghast, class_1799.field_8037));
        assertEquals(class_1269.field_5811, use(player, world, ghast, new class_1799(new class_1792("stick"))));

        // On the class_638 world, dye and wet sponge return field_5812 instead of passing but
        // change nothing: the dye keeps its count, the ghast stays untinted and no payload goes
        // out. A stick still passes.
        class_638 client = new class_638();
        class_1297 clientGhast = new class_1297(ghastType, client);
        class_1657 clientPlayer = new class_1657(client);
        class_1799 red = dye(class_1767.field_7964);
        assertEquals(class_1269.field_5812, use(clientPlayer, client, clientGhast, red));
        assertEquals(class_1269.field_5812, use(clientPlayer, client, clientGhast, new class_1799(class_1802.field_8554)));
        assertEquals(class_1269.field_5811, use(clientPlayer, client, clientGhast, new class_1799(new class_1792("stick"))));
        assertEquals(1, red.count);
        assertEquals(ColorData.EMPTY, tint(clientGhast));
        assertTrue(player.received.isEmpty());
    }

    @Test
    void startTrackingSendsTheCurrentTint() {
        class_3218 world = new class_3218();
        class_1297 ghast = new class_1297(ghastType, world), cow = new class_1297(cowType, world);
        ghast.setAttached(Attachments.GHAST_TINT, new ColorData(0xFF00FF00, 1));
        class_3222 player = new class_3222(world);
        // Beginning to track sends the stored tint to the new tracker for the ghast only; the cow
        // produces no payload.
        ghast.startTracking(player);
        cow.startTracking(player);
        assertEquals(List.of(new SetTintPayload(ghast.method_5628(), 0xFF00FF00)), player.received);
    }

    @Test
    void clientSetsTheReceivedTintOnItsHappyGhastOnly() {
        class_638 client = new class_638();
        // Makes the world holding ghast and cow the client's current world, where received
        // payloads are applied.
        class_310.method_1551().field_1687 = client;
        class_1297 ghast = new class_1297(ghastType, client), cow = new class_1297(cowType, client);
        class_3222 player = new class_3222(new class_3218());

        // The payload reaches the registered client receiver. The tint is stored with a dye count
        // of 0, since the client only mirrors the color.
        ServerPlayNetworking.send(player, new SetTintPayload(ghast.method_5628(), 0xFF123456));
        assertEquals(new ColorData(0xFF123456, 0), tint(ghast));
        // Payloads naming the cow or the unknown id -1 change nothing, and color 0 clears the
        // ghast back to EMPTY.
        ServerPlayNetworking.send(player, new SetTintPayload(cow.method_5628(), 0xFF123456));
        ServerPlayNetworking.send(player, new SetTintPayload(-1, 0xFF123456));
        assertEquals(ColorData.EMPTY, tint(cow));
        ServerPlayNetworking.send(player, new SetTintPayload(ghast.method_5628(), 0));
        assertEquals(ColorData.EMPTY, tint(ghast));
    }

    @Test
    void tintLayerDrawsTheGhastTextureTintedAndNothingUntinted() {
        class_638 client = new class_638();
        class_310.method_1551().field_1687 = client;
        class_1297 ghast = new class_1297(ghastType, client);
        // The ghast's x and the state's field_53325 share the value 10, which ties this render
        // state to the tinted ghast.
        ghast.x = 10;
        class_10042 state = new class_10042();
        state.field_53325 = 10;

        class_11659 untinted = new class_11659();
        // Without a stored tint the layer submits no draw at all.
        ghastRenderer.render(state, untinted);
        assertTrue(untinted.draws.isEmpty());

        ghast.setAttached(Attachments.GHAST_TINT, new ColorData(0xFF112233, 0));
        class_11659 frame = new class_11659();
        ghastRenderer.render(state, frame);
        // With a tint it submits exactly one draw: the renderer's own texture for the state,
        // colored with the stored ARGB value.
        assertEquals(List.of(new class_11659.Draw(ghastRenderer.method_3885(state), 0xFF112233)), frame.draws);
    }

    @Test
    void tintAndDyeCountAreSavedAndLoaded() {
        class_3218 world = new class_3218();
        class_1297 ghast = new class_1297(ghastType, world), loaded = new class_1297(ghastType, world);
        ghast.setAttached(Attachments.GHAST_TINT, new ColorData(0xFF9E2255, 2));
        // Saving one ghast and loading the result into another keeps both the color and the dye
        // count of 2.
        loaded.load(ghast.save());
        assertEquals(new ColorData(0xFF9E2255, 2), tint(loaded));
    }
}
