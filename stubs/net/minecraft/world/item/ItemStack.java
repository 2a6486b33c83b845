package net.minecraft.world.item;

import it.unimi.dsi.fastutil.objects.Object2IntMaps;

import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Stand-in for Minecraft's item stack: only its enchantments.
 */
public record ItemStack(ItemEnchantments enchantments) {
    public static final ItemStack EMPTY = new ItemStack(new ItemEnchantments(Object2IntMaps.emptyMap()));
}
