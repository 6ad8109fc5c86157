package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;

/**
 * Command interface — defines the behavioural contract for modifying entity state in response
 * to a player interaction.
 * <p>
 * Commands are <em>stateless</em> and <em>immutable</em>; they may be shared.
 */
public interface InteractionCommand {

	/**
	 * Executes the action on the server side.
	 * @return {@link InteractionResult#CONSUME} if successful, {@link InteractionResult#PASS}
	 *         if the action was skipped (e.g. max dyes reached).
	 */
	InteractionResult execute(InteractionContext ctx);
}
