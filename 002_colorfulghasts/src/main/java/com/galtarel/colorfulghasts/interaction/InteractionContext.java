package com.galtarel.colorfulghasts.interaction;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.Identifier;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Immutable value object carrying all data relevant to a single player-entity interaction.
 */
public final class InteractionContext {

	public final Player player;
	public final Level level;
	public final InteractionHand hand;
	public final Entity target;

	/** The item held by the player in the interaction hand. */
	public final ItemStack item;

	/** The registry key of the entity type; computed once, reused by all handlers. */
	public final Identifier targetTypeId;

	private InteractionContext(Player player, Level level, InteractionHand hand, Entity target) {
		this.player       = player;
		this.level        = level;
		this.hand         = hand;
		this.target       = target;
		this.item         = player.getItemInHand(hand);
		this.targetTypeId = BuiltInRegistries.ENTITY_TYPE.getKey(target.getType());
	}

	/**
	 * Factory method.
	 *
	 * @param player the interacting player
	 * @param level  the level the interaction occurs in
	 * @param hand   the hand used for the interaction
	 * @param target the entity being interacted with
	 * @return a fully-populated, immutable context
	 */
	public static InteractionContext of(Player player, Level level, InteractionHand hand, Entity target) {
		return new InteractionContext(player, level, hand, target);
	}

	/** Convenience shortcut — true when executing on the logical client. */
	public boolean isClient() {
		return level.isClientSide();
	}
}
