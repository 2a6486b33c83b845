/*
 * Builds an enchantment's display text as its name, a space and its level in Roman numerals.
 */
package com.belvirel.util;

import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.enchantment.Enchantment;

/**
 * Names an enchantment with its level in roman numerals.
 */
public class Utils {
    private static final int[] VALUES = {1000, 900, 500, 400, 100, 90, 50, 40, 10, 9, 5, 4, 1};
    private static final String[] NUMERALS = {"M", "CM", "D", "CD", "C", "XC", "L", "XL", "X", "IX", "V", "IV", "I"};

    /**
     * The conversion is greedy: each value, largest first, is appended for as long as the level
     * still covers it, so 14 gives X and then IV. The enchantment is never read, and levels of 0
     * or below give an empty string.
     */
    public static String romanNumeralParser(Enchantment enchantment, int level) {
        StringBuilder numeral = new StringBuilder();
        for (int i = 0; i < VALUES.length; i++) {
            for (; level >= VALUES[i]; level -= VALUES[i]) {
                numeral.append(NUMERALS[i]);
            }
        }
        return numeral.toString();
    }

    public static Component getEnchantmentName(Holder<Enchantment> enchantment, int level) {
        return Component.literal(enchantment.value().description().getString() + " "
                                 + romanNumeralParser(enchantment.value(), level));
    }
}
