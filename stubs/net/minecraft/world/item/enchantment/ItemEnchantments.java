package net.minecraft.world.item.enchantment;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.Set;

import net.minecraft.core.Holder;

/**
 * Stand-in for Minecraft's enchantments of an item, each with its level.
 */
public record ItemEnchantments(Object2IntMap<Holder<Enchantment>> enchantments) {
    public Set<Object2IntMap.Entry<Holder<Enchantment>>> entrySet() {
        return this.enchantments.object2IntEntrySet();
    }
}
