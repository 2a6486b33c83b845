package net.minecraft.world.item.enchantment;

import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's enchantment: only its name.
 */
public record Enchantment(Component description) {
}
