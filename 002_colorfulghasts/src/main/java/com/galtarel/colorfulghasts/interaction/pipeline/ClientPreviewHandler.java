package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeItem;
import net.minecraft.world.item.Items;

/**
 * Client-only filter: reports success for dye and wet-sponge interactions,
 * but contains no game-logic — all state changes are handled server-side.
 */
public final class ClientPreviewHandler extends BaseHandler {

	public ClientPreviewHandler(InteractionHandler next) {
		super(next);
	}

	/** {@inheritDoc} */
	@Override
	public InteractionResult handle(InteractionContext ctx) {
		if (!ctx.isClient()) return next(ctx);

		// Any dye or sponge will trigger a state change on the server — intercept on client.
		if (ctx.item.is(Items.WET_SPONGE) || ctx.item.getItem() instanceof DyeItem) {
			ColorfulGhasts.LOG.debug(
					"[{}] CLIENT onUseEntity: SUCCESS item={} targetType={}",
					"colorfulghasts", ctx.item, ctx.targetTypeId);
			return InteractionResult.SUCCESS;
		}
		return InteractionResult.PASS;
	}
}
