/*
 * Forwards only when ColorfulGhasts.isTargetEntity accepts the target, so handlers after it only
 * see accepted entities. Any other target ends the chain with field_5811 after a trace log.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;

public final class TargetFilterHandler extends BaseHandler {
  public TargetFilterHandler(InteractionHandler next) {
    super(next);
  }

  @Override
  public class_1269 handle(InteractionContext ctx) {
    if (!ColorfulGhasts.isTargetEntity(ctx.target)) {
      ColorfulGhasts.LOG.trace("[{}] onUseEntity: skipped entity id={} type={}", "colorfulghasts", ctx.target.method_5628(), ctx.targetTypeId);

      return class_1269.field_5811;
    }

    return next(ctx);
  }
}
