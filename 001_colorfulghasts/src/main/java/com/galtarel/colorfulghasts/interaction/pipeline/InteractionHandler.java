/*
 * One link of the entity-use chain: it takes the shared context and returns the resulting
 * class_1269.
 */
package com.galtarel.colorfulghasts.interaction.pipeline;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;

public interface InteractionHandler {
  class_1269 handle(InteractionContext ctx);
}
