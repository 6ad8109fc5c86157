/*
 * Runs the commands on the server. On the client it returns field_5811. On the server it logs the
 * interaction, runs ClearTintCommand for a class_1802.field_8554 item and ApplyDyeCommand for a
 * class_1769 item, and returns field_5811 for anything else. It never calls next, so a handler
 * placed after it would not be reached.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.color.blend.AverageBlendStrategy;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.interaction.command.ApplyDyeCommand;
import com.galtarel.colorfulghasts.interaction.command.ClearTintCommand;

import net.minecraft.class_1269;
import net.minecraft.class_1802;

public final class ServerCommandRouterHandler extends BaseHandler {
  private static final ClearTintCommand CLEAR = ClearTintCommand.INSTANCE;
  /**
   * Dye colors are mixed with AverageBlendStrategy, and both command objects are shared across all
   * calls.
   */
  private static final ApplyDyeCommand APPLY = new ApplyDyeCommand(AverageBlendStrategy.INSTANCE);

  public ServerCommandRouterHandler(InteractionHandler next) {
    super(next);
  }

  @Override
  public class_1269 handle(InteractionContext ctx) {
    if (ctx.isClient()) return class_1269.field_5811;

    ColorfulGhasts.LOG.debug("[{}] SERVER onUseEntity: item={} targetType={} entId={}", "colorfulghasts", ctx.item, ctx.targetTypeId, ctx.target.method_5628());

    // The clear item is tested first and matched as one specific item, while dyes are matched by
    // item class.
    if (ctx.item.method_31574(class_1802.field_8554)) return CLEAR.execute(ctx);
    if (APPLY.canExecute(ctx)) return APPLY.execute(ctx);

    return class_1269.field_5811;
  }
}
