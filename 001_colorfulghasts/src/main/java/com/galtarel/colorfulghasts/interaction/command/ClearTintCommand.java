/*
 * Resets the target's tint attachment to ColorData.EMPTY. Unless the player's ability field_7477
 * is set, it uses up one held item and hands back a class_1802.field_8535 stack. On a class_3218
 * world it also spawns a particle burst and a ring of particles and plays a sound. Last, it
 * broadcasts color 0. The command keeps no state, so the single INSTANCE is shared.
 */
package com.galtarel.colorfulghasts.interaction.command;

import com.galtarel.colorfulghasts.attachment.Attachments;
import com.galtarel.colorfulghasts.attachment.ColorData;
import com.galtarel.colorfulghasts.interaction.InteractionContext;
import com.galtarel.colorfulghasts.network.ServerTintSync;

import net.fabricmc.fabric.api.attachment.v1.AttachmentTarget;
import net.minecraft.class_1269;
import net.minecraft.class_1799;
import net.minecraft.class_1802;
import net.minecraft.class_2398;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;

public final class ClearTintCommand implements InteractionCommand {
  public static final ClearTintCommand INSTANCE = new ClearTintCommand();
  private ClearTintCommand() {}

  @Override
  public class_1269 execute(InteractionContext ctx) {
    ((AttachmentTarget) ctx.target).setAttached(Attachments.GHAST_TINT, ColorData.EMPTY);

    if (!ctx.player.method_31549().field_7477) {
      ctx.item.method_7934(1);

      var dry = new class_1799(class_1802.field_8535);

      // When method_7394 returns false, the returned stack goes to method_7328 instead.
      if (!ctx.player.method_31548().method_7394(dry)) ctx.player.method_7328(dry, false);
    }

    // Particles and sound appear only on class_3218 worlds, while the attachment reset and
    // broadcast happen on every call.
    if (ctx.world instanceof class_3218 sw) {
      double x = ctx.target.method_23317();
      // yC is the vertical middle of the target: feet at 64 with height 4 gives 66.
      double yC = ctx.target.method_23318() + ctx.target.method_17682() * 0.5D;
      double z = ctx.target.method_23321();

      // The radius is 0.9 of the width but at least 1.1: width 4 gives 3.6, and width 1 gives 1.1.
      double rad = Math.max(1.1D, ctx.target.method_17681() * 0.9D);

      sw.method_65096(class_2398.field_17741, x, yC, z, 80, rad, ctx.target.method_17682() * 0.45D, rad, 0.12D);

      // ring of particles around the target
      for (int i = 0; i < 12; i++) {
        // Twelve points 30 degrees apart, each placed 0.2 beyond rad at height yC.
        double ang = (Math.PI * 2.0D) * i / 12.0D;
        double px = x + Math.cos(ang) * (rad + 0.2D);
        double pz = z + Math.sin(ang) * (rad + 0.2D);

        sw.method_65096(class_2398.field_17741, px, yC, pz, 6, 0.15D, 0.15D, 0.15D, 0.08D);
      }

      sw.method_8396(null, ctx.target.method_24515(), class_3417.field_59652, class_3419.field_15254, 0.9F, 1.1F);
    }

    // Color 0 is sent, the same zero ARGB that ApplyDyeCommand treats as having no stored tint.
    ServerTintSync.broadcastTint(ctx.target, 0, ctx.player);

    return class_1269.field_21466;
  }
}
