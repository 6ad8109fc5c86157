/*
 * Runs the same jobs as the Fabric tests, driven by NeoForge event buses instead of Fabric hooks.
 * The static setup builds a happy_ghast type, a cow type and one renderer for each. It then
 * constructs the mod on a fresh mod bus with Dist.CLIENT, registers ClientReceivers there and
 * posts the registry, payload, client-payload and add-layers events in that order. Each test posts
 * player events on NeoForge.EVENT_BUS and checks the event's cancellation state and result, plus
 * the GHAST_TINT data, stack counts and received payloads. The folder, types, renderers and
 * ColorfulGhasts.CONFIG are static and shared, so one test's config change would otherwise leak
 * into the next.
 */
package com.galtarel.colorfulghasts;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.client.network.ClientReceivers;
import com.galtarel.colorfulghasts.config.ColorfulGhastsConfig;
import com.galtarel.colorfulghasts.network.payload.SetTintPayload;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.DyeColor;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.Level;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.neoforge.client.event.EntityRenderersEvent;
import net.neoforged.neoforge.client.network.event.RegisterClientPayloadHandlersEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;
import net.neoforged.neoforge.network.PacketDistributor;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;
import net.neoforged.neoforge.registries.NeoForgeRegistries;
import net.neoforged.neoforge.registries.RegisterEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

/** The mod's jobs, with the mod constructed and its events posted as FML does. */
class NeoForgeJobsTest {
    /**
     * Static, so one folder lasts for the whole class and holds the config file written during
     * setup; the config test deletes and rewrites it there.
     */
    @TempDir
    static Path gameDir;
    static EntityType<Entity> ghastType, cowType;
    static LivingEntityRenderer<Entity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> ghastRenderer, cowRenderer;

    @BeforeAll
    static void startMod() {
        // Set before the mod is constructed, because the first test expects the config file in
        // this folder once setup is over.
        System.setProperty("gameDir", gameDir.toString());
        ghastType = new EntityType<>(Identifier.fromNamespaceAndPath("minecraft", "happy_ghast"));
        cowType = new EntityType<>(Identifier.fromNamespaceAndPath("minecraft", "cow"));
        // The renderers must exist before AddLayers is posted, since the event gets them through
        // its map and the tests then count each one's layers.
        ghastRenderer = new LivingEntityRenderer<>(new EntityModel<>(), Identifier.fromNamespaceAndPath("minecraft", "ghast.png"));
        cowRenderer = new LivingEntityRenderer<>(new EntityModel<>(), Identifier.fromNamespaceAndPath("minecraft", "cow.png"));

        IEventBus modBus = BusBuilder.builder().build();
        // The mod receives the mod bus at construction. The events below are posted on that bus
        // only afterwards, so anything the mod attached to it during construction sees them.
        new ColorfulGhasts(modBus, Dist.CLIENT);
        // Registered on the same bus before RegisterClientPayloadHandlersEvent is posted, so the
        // client handler for SetTintPayload gets recorded.
        modBus.register(ClientReceivers.class);
        // The registry event comes first; after it GHAST_TINT resolves in
        // NeoForgeRegistries.ATTACHMENT_TYPES. Payload codecs, client handlers and then layers for
        // both renderers follow.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterClientPayloadHandlersEvent());
        modBus.post(new EntityRenderersEvent.AddLayers(Map.of(ghastType, ghastRenderer, cowType, cowRenderer)));
    }

    @BeforeEach
    void defaultConfig() {
        // The dye-limit test sets the shared static config to 0, so every test starts again from
        // the default of 3.
        ColorfulGhasts.CONFIG.maxDyes = 3;
    }

    static PlayerInteractEvent.EntityInteract use(Player player, Entity target, ItemStack stack) {
        player.setItemInHand(InteractionHand.MAIN_HAND, stack);
        // Posts an entity-interact event on NeoForge's game bus after putting the stack in the
        // main hand. It returns the event so tests can see whether a listener canceled it and with
        // which result.
        return NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, target));
    }

    static ItemStack dye(DyeColor color) {
        return new ItemStack(new DyeItem(color));
    }

    static ColorData tint(Entity e) {
        // With no stored tint, getData is expected to give ColorData.EMPTY, the value every
        // untinted entity is compared against.
        return e.getData(Attachments.GHAST_TINT.get());
    }

    /**
     * An event the mod left alone is neither canceled nor given any result other than PASS.
     */
    static void assertUntouched(PlayerInteractEvent.EntityInteract event) {
        assertFalse(event.isCanceled());
        assertEquals(InteractionResult.PASS, event.getCancellationResult());
    }

    @Test
    void constructorRegistersAttachmentConfigPayloadListenersAndLayers() {
        // The attachment holder must resolve to the very instance registered under the mod's
        // ghast_tint id. SetTintPayload must have both a codec and a client handler, and the layer
        // goes to the ghast renderer only.
        assertSame(Attachments.GHAST_TINT.get(), NeoForgeRegistries.ATTACHMENT_TYPES.getOptional(ColorfulGhasts.id("ghast_tint")).orElseThrow());
        assertTrue(Files.exists(gameDir.resolve("config/colorfulghasts.json")));
        assertEquals(3, ColorfulGhasts.CONFIG.maxDyes);
        assertTrue(PayloadRegistrar.CODECS.containsKey(SetTintPayload.TYPE));
        assertTrue(RegisterClientPayloadHandlersEvent.HANDLERS.containsKey(SetTintPayload.TYPE));
        assertEquals(1, ghastRenderer.layers.size());
        assertEquals(0, cowRenderer.layers.size());
    }

    @Test
    void configIsCreatedReadClampedAndFallsBackToDefaults() throws Exception {
        Path file = gameDir.resolve("config/colorfulghasts.json");
        // Deleting the file shows that load writes it again with the default. The following writes
        // check that 5 is kept, 40 is clamped to 16, -2 to 0, and broken JSON falls back to 3.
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
        Level level = new Level(false);
        Entity ghast = new Entity(ghastType, level);
        ServerPlayer player = new ServerPlayer(level), watcher = new ServerPlayer(level);
        ghast.trackers.add(player);
        // Both players track the ghast, and each still ends up with one payload per change, so a
        // user who is also a tracker is not sent the payload twice.
        ghast.trackers.add(watcher);

        ItemStack red = new ItemStack(new DyeItem(DyeColor.RED), 2);
        var event = use(player, ghast, red);
        // On the server a dye cancels the event with CONSUME, takes one item from the stack of two
        // and stores 0xFFFF0000 with count 1.
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
        assertEquals(new ColorData(0xFFFF0000, 1), tint(ghast));
        assertEquals(1, red.getCount());
        assertEquals(List.of(new SetTintPayload(ghast.getId(), 0xFFFF0000)), player.received);
        assertEquals(player.received, watcher.received);

        // Per channel: (0xFF+0x3C)/2 = 157.5, stored as 0x9E; 0x44/2 = 0x22; 0xAA/2 = 0x55; the
        // dye count becomes 2.
        use(player, ghast, dye(DyeColor.BLUE)); // 3C44AA, averaged with red
        assertEquals(new ColorData(0xFF9E2255, 2), tint(ghast));

        // With instabuild set, the yellow dye still blends in as the third dye, but the stack is
        // not used up.
        player.getAbilities().instabuild = true;
        ItemStack yellow = dye(DyeColor.YELLOW);
        use(player, ghast, yellow);
        assertEquals(new ColorData(0xFFCF912B, 3), tint(ghast));
        assertEquals(1, yellow.getCount());

        // A fourth dye at maxDyes 3 leaves the event untouched, keeps the tint and count, and
        // sends nothing, so still only 3 payloads exist.
        assertUntouched(use(player, ghast, dye(DyeColor.BLACK)));
        assertEquals(new ColorData(0xFFCF912B, 3), tint(ghast));
        assertEquals(3, player.received.size());

        // At maxDyes 0 even a ghast that has never been dyed refuses its first dye.
        ColorfulGhasts.CONFIG.maxDyes = 0;
        Entity fresh = new Entity(ghastType, level);
        assertUntouched(use(player, fresh, dye(DyeColor.RED)));
        assertEquals(ColorData.EMPTY, tint(fresh));
    }

    @Test
    void wetSpongeClearsTintUnlessCreativeKeepsTheSponge() {
        Level level = new Level(false);
        Entity ghast = new Entity(ghastType, level);
        ghast.setData(Attachments.GHAST_TINT.get(), new ColorData(0xFFFF0000, 2));
        ServerPlayer player = new ServerPlayer(level);
        // The user also tracks the ghast here, so the clearing payload with color 0 reaches it
        // exactly once.
        ghast.trackers.add(player);
        ItemStack wet = new ItemStack(Items.WET_SPONGE);

        // The sponge cancels with CONSUME, empties the stack and resets the tint to EMPTY.
        var event = use(player, ghast, wet);
        assertEquals(InteractionResult.CONSUME, event.getCancellationResult());
        assertEquals(ColorData.EMPTY, tint(ghast));
        assertEquals(0, wet.getCount());
        assertEquals(List.of(new SetTintPayload(ghast.getId(), 0)), player.received);

        // With instabuild set, the sponge stack keeps its count of 1.
        player.getAbilities().instabuild = true;
        ItemStack kept = new ItemStack(Items.WET_SPONGE);
        use(player, ghast, kept);
        assertEquals(1, kept.getCount());
    }

    @Test
    void onlyDyesAndWetSpongesOnHappyGhastsAreHandled() {
        Level level = new Level(false);
        Entity ghast = new Entity(ghastType, level), cow = new Entity(cowType, level);
        ServerPlayer player = new ServerPlayer(level);
        // A cow target, an empty hand and a plain item all leave the server-side event untouched.
        assertUntouched(use(player, cow, dye(DyeColor.RED)));
        assertEquals(ColorData.EMPTY, tint(cow));
        assertUntouched(use(player, ghast, ItemStack.EMPTY));
        assertUntouched(use(player, ghast, new ItemStack(new Item("stick"))));

        // On the level built with true, dye and sponge cancel the event with SUCCESS yet change
        // nothing: the dye keeps its count, the ghast stays untinted and no payload is sent. A
        // stick stays untouched.
        Level client = new Level(true);
        Entity clientGhast = new Entity(ghastType, client);
        Player clientPlayer = new Player(client);
        ItemStack red = dye(DyeColor.RED);
        var event = use(clientPlayer, clientGhast, red);
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertEquals(InteractionResult.SUCCESS, use(clientPlayer, clientGhast, new ItemStack(Items.WET_SPONGE)).getCancellationResult());
        assertUntouched(use(clientPlayer, clientGhast, new ItemStack(new Item("stick"))));
        assertEquals(1, red.getCount());
        assertEquals(ColorData.EMPTY, tint(clientGhast));
        assertTrue(player.received.isEmpty());
    }

    @Test
    void startTrackingSendsTheCurrentTint() {
        Level level = new Level(false);
        Entity ghast = new Entity(ghastType, level), cow = new Entity(cowType, level);
        ghast.setData(Attachments.GHAST_TINT.get(), new ColorData(0xFF00FF00, 1));
        ServerPlayer player = new ServerPlayer(level);
        // StartTracking on the tinted ghast sends its stored color to the new tracker; on the cow
        // it sends nothing.
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, ghast));
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, cow));
        assertEquals(List.of(new SetTintPayload(ghast.getId(), 0xFF00FF00)), player.received);
    }

    @Test
    void clientSetsTheReceivedTintOnItsHappyGhastOnly() {
        Level client = new Level(true);
        // Makes this level the client's current one, where received payloads are applied to ghast
        // and cow.
        Minecraft.getInstance().level = client;
        Entity ghast = new Entity(ghastType, client), cow = new Entity(cowType, client);
        ServerPlayer player = new ServerPlayer(new Level(false));

        // The payload reaches the registered client handler. The tint is stored with dye count 0,
        // as the client only mirrors the color.
        PacketDistributor.sendToPlayer(player, new SetTintPayload(ghast.getId(), 0xFF123456));
        assertEquals(new ColorData(0xFF123456, 0), tint(ghast));
        // Payloads for the cow or the unknown id -1 are ignored, and color 0 clears the ghast back
        // to EMPTY.
        PacketDistributor.sendToPlayer(player, new SetTintPayload(cow.getId(), 0xFF123456));
        PacketDistributor.sendToPlayer(player, new SetTintPayload(-1, 0xFF123456));
        assertEquals(ColorData.EMPTY, tint(cow));
        PacketDistributor.sendToPlayer(player, new SetTintPayload(ghast.getId(), 0));
        assertEquals(ColorData.EMPTY, tint(ghast));
    }

    @Test
    void tintLayerDrawsTheGhastTextureTintedAndNothingUntinted() {
        Level client = new Level(true);
        Minecraft.getInstance().level = client;
        Entity ghast = new Entity(ghastType, client);
        // Ghast and render state share x = 10, which ties the state to this ghast when the layer
        // looks up its tint.
        ghast.x = 10;
        LivingEntityRenderState state = new LivingEntityRenderState();
        state.x = 10;

        SubmitNodeCollector untinted = new SubmitNodeCollector();
        // Untinted, the layer submits nothing.
        ghastRenderer.submit(state, untinted);
        assertTrue(untinted.draws.isEmpty());

        ghast.setData(Attachments.GHAST_TINT.get(), new ColorData(0xFF112233, 0));
        SubmitNodeCollector frame = new SubmitNodeCollector();
        ghastRenderer.submit(state, frame);
        // Tinted, it submits exactly one draw of the renderer's texture for this state in
        // 0xFF112233.
        assertEquals(List.of(new SubmitNodeCollector.Draw(ghastRenderer.getTextureLocation(state), 0xFF112233)), frame.draws);
    }

    @Test
    void tintAndDyeCountAreSavedAndLoaded() {
        Level level = new Level(false);
        Entity ghast = new Entity(ghastType, level), loaded = new Entity(ghastType, level);
        ghast.setData(Attachments.GHAST_TINT.get(), new ColorData(0xFF9E2255, 2));
        // A save/load round trip into a second ghast keeps both the color and the dye count.
        loaded.load(ghast.save());
        assertEquals(new ColorData(0xFF9E2255, 2), tint(loaded));
    }
}
