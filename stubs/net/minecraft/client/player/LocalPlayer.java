package net.minecraft.client.player;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for the client's player: only the item in the main hand.
 */
public class LocalPlayer {
    public ItemStack mainHandItem = ItemStack.EMPTY;

    public ItemStack getMainHandItem() {
        return this.mainHandItem;
    }
}
