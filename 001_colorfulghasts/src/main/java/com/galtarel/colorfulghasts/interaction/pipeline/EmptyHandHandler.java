/*
 * Ends the chain with field_5811 when the held stack's method_7960 is true, so later handlers and
 * commands only see stacks where it is false; otherwise it forwards.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;

public final class EmptyHandHandler extends BaseHandler {
  public EmptyHandHandler(InteractionHandler next) {
    super(next);
  }

  @Override
  public class_1269 handle(InteractionContext ctx) {
    if (ctx.item.method_7960()) return class_1269.field_5811;

    return next(ctx);
  }
}
