/*
 * Base for handlers chained one after another: each holds its successor, and next(ctx) forwards to
 * it or yields field_5811 when the successor is null.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;

public abstract class BaseHandler implements InteractionHandler {
  protected final InteractionHandler next;

  protected BaseHandler(InteractionHandler next) {
    this.next = next;
  }

  protected class_1269 next(InteractionContext ctx) {
    return next == null ? class_1269.field_5811 : next.handle(ctx);
  }
}
