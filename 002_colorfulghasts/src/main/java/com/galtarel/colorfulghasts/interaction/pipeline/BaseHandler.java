package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;

/**
 * Abstract handler that stores a reference to the next handler in the chain.
 * <p>
 * Concrete handlers extend this instead of implementing {@link InteractionHandler}
 * directly, keeping the chain traversal logic in one place ({@link #next}).
 */
public abstract class BaseHandler implements InteractionHandler {

	/**
	 * The next handler in the chain; {@code null} means the chain ends here and
	 * the event is treated as unhandled (returns {@link InteractionResult#PASS}).
	 */
	protected final InteractionHandler next;

	/**
	 * @param next the handler to delegate to when this handler passes; may be {@code null}
	 */
	protected BaseHandler(InteractionHandler next) {
		this.next = next;
	}

	/**
	 * Delegates to the successor handler, or returns {@link InteractionResult#PASS}
	 * if there is no successor.
	 */
	protected InteractionResult next(InteractionContext ctx) {
		return next == null ? InteractionResult.PASS : next.handle(ctx);
	}
}
