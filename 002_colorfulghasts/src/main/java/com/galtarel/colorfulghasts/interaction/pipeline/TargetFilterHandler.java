package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;

/**
 * <em>Gate</em>: rejects events for entities that are not target entities.
 * <p>
 * This is the outermost handler, so irrelevant entities are never processed further.
 */
public final class TargetFilterHandler extends BaseHandler {

	public TargetFilterHandler(InteractionHandler next) {
		super(next);
	}

	/** {@inheritDoc} */
	@Override
	public InteractionResult handle(InteractionContext ctx) {
		if (!ColorfulGhasts.isTargetEntity(ctx.target)) {
			ColorfulGhasts.LOG.trace("[{}] onUseEntity: skipped entity id={} type={}",
					"colorfulghasts", ctx.target.getId(), ctx.targetTypeId);
			return InteractionResult.PASS;
		}
		return next(ctx);
	}
}
