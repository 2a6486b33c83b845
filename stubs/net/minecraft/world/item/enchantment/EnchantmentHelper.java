package net.minecraft.world.item.enchantment;

import net.minecraft.world.item.ItemStack;

/**
 * Stand-in for Minecraft's enchantment helper.
 */
public class EnchantmentHelper {
    public static ItemEnchantments getEnchantmentsForCrafting(ItemStack stack) {
        // Same field for every stack here, unlike Minecraft, which reads an enchanted book's
        // stored enchantments.
        return stack.enchantments();
    }
}
