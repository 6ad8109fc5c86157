package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.color.blend.AverageBlendStrategy;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.interaction.command.ApplyDyeCommand;
import com.galtarel.colorfulghasts.interaction.command.ClearTintCommand;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.Items;

/**
 * Routes a server-side interaction to the appropriate command.
 * <p>
 * This is the <em>terminal</em> handler — it never calls {@code next}; items that
 * are not handled here return {@link net.minecraft.world.InteractionResult#PASS}.
 * <p>
 * This handler contains no game-logic — it is purely a router.
 */
public final class ServerCommandRouterHandler extends BaseHandler {

	private static final ClearTintCommand CLEAR = ClearTintCommand.INSTANCE;
	private static final ApplyDyeCommand APPLY = new ApplyDyeCommand(AverageBlendStrategy.INSTANCE);

	public ServerCommandRouterHandler(InteractionHandler next) {
		super(next);
	}

	/** {@inheritDoc} */
	@Override
	public InteractionResult handle(InteractionContext ctx) {
		if (ctx.isClient()) return InteractionResult.PASS; // server-side only

		ColorfulGhasts.LOG.debug(
				"[{}] SERVER onUseEntity: item={} targetType={} entId={}",
				"colorfulghasts", ctx.item, ctx.targetTypeId, ctx.target.getId());

		// Wet sponge → clear tint
		if (ctx.item.is(Items.WET_SPONGE)) {
			return CLEAR.execute(ctx);
		}

		// Dye item → apply dye (guarded by max_dyes)
		if (APPLY.canExecute(ctx)) {
			return APPLY.execute(ctx);
		}

		// Everything else → not handled here
		return InteractionResult.PASS;
	}
}
