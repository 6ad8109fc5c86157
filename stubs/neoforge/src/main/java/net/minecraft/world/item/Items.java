// Stand-in for Minecraft's Items.
package net.minecraft.world.item;

public final class Items {
    public static final Item WET_SPONGE = new Item("wet_sponge");

    private Items() {}
}
