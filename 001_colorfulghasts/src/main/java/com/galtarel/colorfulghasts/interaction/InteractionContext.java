/*
 * Bundles the arguments of one entity-use event into an object with final fields. At construction
 * it also derives the stack held in the given hand and the registry id of the target's type.
 * Pipeline handlers and commands read these fields instead of recomputing them.
 */
package com.galtarel.colorfulghasts.interaction;

import net.minecraft.class_1268;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2960;
import net.minecraft.class_3966;
import net.minecraft.class_7923;

public final class InteractionContext {
  public final class_1657 player;
  public final class_1937 world;
  public final class_1268 hand;
  public final class_1297 target;
  public final class_3966 hit;

  public final class_1799 item;
  public final class_2960 targetTypeId;

  private InteractionContext(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, class_3966 hit) {
    this.player = player;
    this.world = world;
    this.hand = hand;
    this.target = target;
    this.hit = hit;

    this.item = player.method_5998(hand);
    // The id is looked up through class_7923.field_41177 and is used by the handlers' log lines.
    this.targetTypeId = class_7923.field_41177.method_10221(target.method_5864());
  }

  public static InteractionContext of(class_1657 player, class_1937 world, class_1268 hand, class_1297 target, class_3966 hit) {
    return new InteractionContext(player, world, hand, target, hit);
  }

  /**
   * The client flag comes from the world and lets handlers split the client and server paths.
   */
  public boolean isClient() {
    return world.method_8608();
  }
}
