/*
 * Constructs the mod on a fresh mod bus as a client, posts the registration, payload and
 * render-layer events on it, then builds a server ghast and player and a client ghast with the
 * same id. For each argument it posts an entity-interact event for a client and then a server
 * player holding the named item, prints whether each was cancelled and the server ghast's tint,
 * and renders one client frame. Last it saves the server ghast, loads the tree into a new entity
 * and prints the tint read back.
 */
package com.galtarel.colorfulghasts.example;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.client.network.ClientReceivers;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.SubmitNodeCollector;
import net.minecraft.client.renderer.entity.LivingEntityRenderer;
import net.minecraft.client.renderer.entity.state.LivingEntityRenderState;
import net.minecraft.resources.Identifier;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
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
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/** Plays the host's part: starts the mod as FML does, then right-clicks a Happy Ghast with each item given. */
public final class NeoForgeExample {
    public static void main(String[] args) {
        EntityType<Entity> ghastType = new EntityType<>(Identifier.fromNamespaceAndPath("minecraft", "happy_ghast"));
        LivingEntityRenderer<Entity, LivingEntityRenderState, EntityModel<LivingEntityRenderState>> renderer = new LivingEntityRenderer<>(
                new EntityModel<>(), Identifier.fromNamespaceAndPath("minecraft", "textures/entity/ghast/happy_ghast.png"));

        IEventBus modBus = BusBuilder.builder().build();
        new ColorfulGhasts(modBus, Dist.CLIENT);
        // ClientReceivers joins the mod bus before any event is posted, so whatever it listens for
        // among them reaches it.
        modBus.register(ClientReceivers.class);
        // Posted before any entity exists; Entity.save calls toString on each saved attachment
        // type's registry key, so GHAST_TINT must be in the attachment registry before save runs.
        modBus.post(new RegisterEvent());
        modBus.post(new RegisterPayloadHandlersEvent());
        modBus.post(new RegisterClientPayloadHandlersEvent());
        modBus.post(new EntityRenderersEvent.AddLayers(Map.of(ghastType, renderer)));

        Level server = new Level(false);
        Entity ghast = new Entity(ghastType, server);
        ghast.x = 8; ghast.y = 70; ghast.z = 8;
        ServerPlayer player = new ServerPlayer(server);

        Level client = new Level(true);
        Minecraft.getInstance().level = client;
        Entity clientGhast = new Entity(ghastType, client);
        // Sharing the server ghast's id lets client code find this ghast by id; otherwise it would
        // hold the next counter value.
        clientGhast.setId(ghast.getId());
        clientGhast.x = 8; clientGhast.y = 70; clientGhast.z = 8;
        Player clientPlayer = new Player(client);

        // The player is added to trackers before StartTracking is posted, so a listener that reads
        // the ghast's trackers already sees it.
        ghast.trackers.add(player);
        NeoForge.EVENT_BUS.post(new PlayerEvent.StartTracking(player, ghast));

        for (String name : args) {
            player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(name)));
            clientPlayer.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(item(name)));
            // post returns the event itself, so its cancellation state and result can be read once
            // every listener has run.
            var onClient = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(clientPlayer, InteractionHand.MAIN_HAND, clientGhast));
            var onServer = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.EntityInteract(player, InteractionHand.MAIN_HAND, ghast));
            // getData stores the type's default on first read, so from here on the ghast carries a
            // tint attachment even if nothing was dyed, and save below writes it.
            ColorData tint = ghast.getData(Attachments.GHAST_TINT.get());
            System.out.printf("%s: client %s, server %s; tint %08X, dyes %d; in hand %s%n", name,
                    onClient.isCanceled() ? "cancelled with " + onClient.getCancellationResult() : "not cancelled",
                    onServer.isCanceled() ? "cancelled with " + onServer.getCancellationResult() : "not cancelled",
                    tint.argb(), tint.dyeCount(), player.getItemInHand(InteractionHand.MAIN_HAND));

            LivingEntityRenderState state = new LivingEntityRenderState();
            state.x = clientGhast.x; state.y = clientGhast.y; state.z = clientGhast.z;
            SubmitNodeCollector frame = new SubmitNodeCollector();
            renderer.submit(state, frame);
            System.out.printf("  client ghast holds %08X; tint layer drew %s%n", clientGhast.getData(Attachments.GHAST_TINT.get()).argb(),
                    frame.draws.stream().map(d -> d.texture() + String.format(" tinted %08X", d.color())).toList());
        }

        // Loading goes through the registry ids that save wrote; an id not found there, or a type
        // without a serializer, is skipped.
        Entity loaded = new Entity(ghastType, server);
        loaded.load(ghast.save());
        ColorData back = loaded.getData(Attachments.GHAST_TINT.get());
        System.out.printf("saved and loaded: tint %08X, dyes %d%n", back.argb(), back.dyeCount());
    }

    /**
     * wet_sponge gives the fixed item, a color's getName() plus _dye gives a new dye item, and any
     * other name, sponge included, gives a new plain item.
     */
    private static Item item(String name) {
        if (name.equals("wet_sponge")) return Items.WET_SPONGE;
        for (DyeColor c : DyeColor.values()) {
            if (name.equals(c.getName() + "_dye")) return new DyeItem(c);
        }
        return new Item(name);
    }
}
