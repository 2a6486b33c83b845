/*
 * Joins type, mod id and path with dots: translationKey("option", "hudEnabled") gives
 * "option.enchantment-tooltips.hudEnabled".
 */
package com.belvirel.util;

import com.belvirel.EnchantmentTooltipsClient;

/**
 * Builds the mod's translation keys.
 */
public class TranslationUtil {
    public static String translationKey(String type, String... path) {
        return type + "." + EnchantmentTooltipsClient.MOD_ID + "." + String.join(".", path);
    }
}
