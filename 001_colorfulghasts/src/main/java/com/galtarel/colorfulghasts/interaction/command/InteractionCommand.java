/*
 * One action run against an InteractionContext; its class_1269 result is returned by the handler
 * that calls it.
 */
package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.interaction.InteractionContext;

import net.minecraft.class_1269;

public interface InteractionCommand {
  class_1269 execute(InteractionContext ctx);
}
