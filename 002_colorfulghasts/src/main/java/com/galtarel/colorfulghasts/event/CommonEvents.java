package com.galtarel.colorfulghasts.event;

import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.interaction.pipeline.InteractionHandler;
import com.galtarel.colorfulghasts.interaction.pipeline.InteractionPipelines;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionResult;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.entity.player.PlayerInteractEvent;

/**
 * NeoForge long-lived event subscribers.
 * <p>
 * All interaction logic is encapsulated in the Chain of Responsibility pipeline defined
 * in {@link InteractionPipelines}. This class only holds the assembled pipeline instance
 * and delegates to it.
 */
public final class CommonEvents {

	/** Pipeline assembled once at class-load time. */
	private static final InteractionHandler PIPELINE = InteractionPipelines.defaultPipeline();

	private CommonEvents() {
		// utility class — no instances
	}

	// ── Entity interaction event ──────────────────────────────────────────────

	/**
	 * Fired when a player right-clicks an entity. Delegates to the interaction pipeline.
	 *
	 * @param event the NeoForge entity-interact event
	 */
	public static void onEntityInteract(PlayerInteractEvent.EntityInteract event) {
		InteractionResult result = PIPELINE.handle(
				InteractionContext.of(event.getEntity(), event.getLevel(), event.getHand(), event.getTarget()));
		if (result != InteractionResult.PASS) {
			event.setCancellationResult(result);
			event.setCanceled(true);
		}
	}

	// ── Entity tracking event ─────────────────────────────────────────────────

	/**
	 * Fired when a player starts tracking an entity. Sends the current tint state
	 * to the tracking client.
	 * <p>
	 * Non-server players are ignored.
	 *
	 * @param event the NeoForge start-tracking event
	 */
	public static void onStartTracking(PlayerEvent.StartTracking event) {
		if (event.getEntity() instanceof ServerPlayer sp) {
			ServerTintSync.sendInitTint(sp, event.getTarget());
		}
	}
}
