// Stand-in for Minecraft's DyeItem.
package net.minecraft.world.item;

public final class DyeItem extends Item {
    private final DyeColor color;

    public DyeItem(DyeColor color) {
        // Named from its colour; Minecraft's takes item properties.
        super(color.getName() + "_dye");
        this.color = color;
    }

    public DyeColor getDyeColor() {
        return color;
    }
}
