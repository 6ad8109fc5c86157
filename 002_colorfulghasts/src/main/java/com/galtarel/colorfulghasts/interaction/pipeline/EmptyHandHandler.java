package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;

/**
 * Guard against empty-hand interactions so regular mob right-click behaviour is not
 * hijacked when the player has nothing held.
 *
 * Pass-through for empty hand; everything else delegates to the next handler.
 */
public final class EmptyHandHandler extends BaseHandler {

	public EmptyHandHandler(InteractionHandler next) {
		super(next);
	}

	/** {@inheritDoc} */
	@Override
	public InteractionResult handle(InteractionContext ctx) {
		if (ctx.item.isEmpty()) return InteractionResult.PASS;
		return next(ctx);
	}
}
