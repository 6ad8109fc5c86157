package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;

/**
 * Chain of Responsibility handler for player interactions with entities.
 * <p>
 * Each concrete implementation owns exactly one concern (filtering, guarding,
 * routing, etc.) and delegates to the next handler when it cannot or should not
 * process the event itself.
 *
 * @see InteractionPipelines#defaultPipeline()
 */
public interface InteractionHandler {

	/**
	 * Processes the interaction context.
	 *
	 * @param ctx immutable context describing the player, entity, and held item
	 * @return a non-{@code PASS} result if this handler consumed the event, or
	 *         {@link net.minecraft.world.InteractionResult#PASS} to let the
	 *         next handler (or vanilla code) continue
	 */
	InteractionResult handle(InteractionContext ctx);
}
