package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.minecraft.world.InteractionResult;

/**
 * Server-side {@link InteractionCommand} that resets a ghast's colour to neutral.
 * <p>
 * Implemented as a <em>stateless singleton</em> — there is no configuration to inject,
 * so a single shared instance serves all callers.
 */
public final class ClearTintCommand implements InteractionCommand {

	/** Shared singleton — this command has no state. */
	public static final ClearTintCommand INSTANCE = new ClearTintCommand();

	private ClearTintCommand() {}

	/** {@inheritDoc} */
	@Override
	public InteractionResult execute(InteractionContext ctx) {
		ctx.target.setData(Attachments.GHAST_TINT.get(), ColorData.EMPTY);
		// Players with the instabuild ability, as in creative mode, keep the held item; everyone
		// else uses one.
		if (!ctx.player.getAbilities().instabuild) ctx.item.shrink(1);
		// Runs after the attachment is reset so clients receive the already-cleared state.
		ServerTintSync.broadcastTint(ctx.target, 0);
		// Always consumes; clearing is never skipped.
		return InteractionResult.CONSUME;
	}
}
