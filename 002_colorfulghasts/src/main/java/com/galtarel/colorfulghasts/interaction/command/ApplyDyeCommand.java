package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.color.DyeToArgb;
import com.galtarel.colorfulghasts.color.blend.ColorBlendStrategy;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.minecraft.world.InteractionResult;
import net.minecraft.world.item.DyeItem;

/**
 * Server-side {@link InteractionCommand} that applies a dye to a ghast.
 * <p>
 * Logic flow:
 * <ol>
 *   <li>Guard: no-op if max_dyes is 0 or already reached.</li>
 *   <li>Convert dye → ARGB via {@link DyeToArgb}.</li>
 *   <li>Blend with current tint using the injected {@link ColorBlendStrategy}.</li>
 *   <li>Persist new tint to {@link com.galtarel.colorfulghasts.attachment.ColorData}.</li>
 *   <li>Consume the dye item (unless the player is in creative mode).</li>
 *   <li>Broadcast updated tint to all tracking clients.</li>
 * </ol>
 */
public final class ApplyDyeCommand implements InteractionCommand {

	private final ColorBlendStrategy blend;

	/**
	 * @param blend the colour blending strategy to use when a tint is already present
	 */
	public ApplyDyeCommand(ColorBlendStrategy blend) {
		this.blend = blend;
	}

	public boolean canExecute(InteractionContext ctx) {
		return ctx.item.getItem() instanceof DyeItem;
	}

	/** {@inheritDoc} */
	@Override
	public InteractionResult execute(InteractionContext ctx) {
		if (!(ctx.item.getItem() instanceof DyeItem dyeItem)) return InteractionResult.PASS;

		ColorData cur = ctx.target.getData(Attachments.GHAST_TINT.get());

		// Guard: dye cap reached?
		if (ColorfulGhasts.CONFIG.maxDyes <= 0 || cur.dyeCount() >= ColorfulGhasts.CONFIG.maxDyes) {
			ColorfulGhasts.LOG.debug("[{}] SERVER: max dyes reached (cfg={}) for entId={}",
					"colorfulghasts", ColorfulGhasts.CONFIG.maxDyes, ctx.target.getId());
			return InteractionResult.PASS;
		}

		// Compute new ARGB
		int incoming = DyeToArgb.argbForDye(dyeItem.getDyeColor());
		int out = (cur.dyeCount() == 0 || cur.argb() == 0)
				? incoming
				: blend.blend(cur.argb(), incoming);

		// Persist + consume item
		ctx.target.setData(Attachments.GHAST_TINT.get(), new ColorData(out, cur.dyeCount() + 1));
		if (!ctx.player.getAbilities().instabuild) ctx.item.shrink(1);

		ColorfulGhasts.LOG.debug("[{}] SERVER: set tint entId={} color=0x{}",
				"colorfulghasts", ctx.target.getId(), Integer.toHexString(out));

		// Broadcast to all clients that are tracking this entity
		ServerTintSync.broadcastTint(ctx.target, out);
		return InteractionResult.CONSUME;
	}
}
