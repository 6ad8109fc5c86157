/*
 * Entry point for entity-use events: it wraps the arguments in an InteractionContext and hands it
 * to one handler chain built by InteractionPipelines.defaultPipeline(). The class_1269 it returns
 * is whatever the chain decides.
 */
package com.galtarel.colorfulghasts.interaction;

import com.galtarel.colorfulghasts.interaction.pipeline.InteractionHandler;
import com.galtarel.colorfulghasts.interaction.pipeline.InteractionPipelines;

import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1937;
import net.minecraft.class_3966;

public final class UseEntityHandler {
  /**
   * The chain is built once at class initialization and shared by every call, so handlers must not
   * keep per-call state in fields.
   */
  private static final InteractionHandler PIPELINE = InteractionPipelines.defaultPipeline();

  public static class_1269 onUseEntity(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, class_3966 hit) {
    return PIPELINE.handle(InteractionContext.of(player, world, hand, target, hit));
  }

  private UseEntityHandler() {}
}
