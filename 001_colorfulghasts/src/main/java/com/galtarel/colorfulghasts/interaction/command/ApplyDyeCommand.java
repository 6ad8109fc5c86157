/*
 * Applies a held class_1769 item to the target's tint attachment. Once the stored dye count
 * reaches the configured maximum, it refuses. Otherwise it mixes the dye's color into the stored
 * one with the injected blend strategy and raises the count by one. It then takes one item unless
 * the player's ability field_7477 is set, and broadcasts the new color.
 */
package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.color.DyeToArgb;
import com.galtarel.colorfulghasts.color.blend.ColorBlendStrategy;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.class_1269;
import net.minecraft.class_1769;

public final class ApplyDyeCommand implements InteractionCommand {
  private final ColorBlendStrategy blend;

  public ApplyDyeCommand(ColorBlendStrategy blend) {
    this.blend = blend;
  }

  /**
   * Lets a router test applicability before calling execute; execute repeats the same check
   * itself.
   */
  public boolean canExecute(InteractionContext ctx) {
    return ctx.item.method_7909() instanceof class_1769;
  }

  @Override
  public class_1269 execute(InteractionContext ctx) {
    if (!(ctx.item.method_7909() instanceof class_1769 dyeItem)) return class_1269.field_5811;

    // A target without the attachment reads as ColorData.EMPTY, so its first dye starts from that
    // value.
    var cur = ((AttachmentTarget) ctx.target).getAttachedOrElse(Attachments.GHAST_TINT, ColorData.EMPTY);
    // With max_dyes 3, a target already holding 3 dyes gets field_5811 and the dye is not used up;
    // max_dyes 0 refuses every dye.
    if (cur.dyeCount() >= ColorfulGhasts.CONFIG.maxDyes) {
      ColorfulGhasts.LOG.debug("[{}] SERVER: max dyes reached (cfg={}) for entId={}", "colorfulghasts", ColorfulGhasts.CONFIG.maxDyes, ctx.target.method_5628());
      return class_1269.field_5811;
    }

    int incoming = DyeToArgb.argbForDye(dyeItem.method_7802());
    // A first dye, or a stored color of 0, is taken as is rather than blended, so the strategy
    // never mixes against a zero color; for example, count 0 plus one dye stores that dye's ARGB
    // with count 1.
    int out = (cur.dyeCount() == 0 || cur.argb() == 0)
        ? incoming
        : blend.blend(cur.argb(), incoming);

    ((AttachmentTarget) ctx.target).setAttached(Attachments.GHAST_TINT, new ColorData(out, cur.dyeCount() + 1));

    if (!ctx.player.method_31549().field_7477) ctx.item.method_7934(1);

    ColorfulGhasts.LOG.debug("[{}] SERVER: set tint entId={} color=0x{}", "colorfulghasts", ctx.target.method_5628(), Integer.toHexString(out));

    // The broadcast happens after the attachment is set, so the value sent matches what the server
    // stores.
    ServerTintSync.broadcastTint(ctx.target, out, ctx.player);

    return class_1269.field_21466;
  }
}
