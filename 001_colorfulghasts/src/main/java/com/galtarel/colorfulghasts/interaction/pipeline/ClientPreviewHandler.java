/*
 * On the client it answers field_5812 for a class_1802.field_8554 item or any class_1769 item, and
 * field_5811 for anything else. On the client it neither forwards nor changes any state. On the
 * server it passes the context unchanged to the next handler, which makes the actual attachment
 * change.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.ColorfulGhasts;
import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;
import net.minecraft.class_1769;
import net.minecraft.class_1802;

public final class ClientPreviewHandler extends BaseHandler {
  public ClientPreviewHandler(InteractionHandler next) {
    super(next);
  }

  @Override
  public class_1269 handle(InteractionContext ctx) {
    if (!ctx.isClient()) return next(ctx);

    if (ctx.item.method_31574(class_1802.field_8554) || ctx.item.method_7909() instanceof class_1769) {
      ColorfulGhasts.LOG.debug("[{}] CLIENT onUseEntity: SUCCESS item={} targetType={}", "colorfulghasts", ctx.item, ctx.targetTypeId);

      return class_1269.field_5812;
    }

    return class_1269.field_5811;
  }
}
