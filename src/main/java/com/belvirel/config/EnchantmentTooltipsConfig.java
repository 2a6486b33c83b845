/*
 * Holds the mod's four options as shared static objects: ConfigUtility fills them from the file
 * and saves them, ConfigScreen edits them, and the tests set them directly.
 */
package com.belvirel.config;

import com.belvirel.config.option.BooleanConfigOption;
import com.belvirel.config.option.ConfigOptionGetters;
import com.belvirel.config.option.EnumConfigOption;

import java.util.List;

/**
 * The mod's options with their defaults. OPTIONS holds them in the order they are saved and shown.
 */
public class EnchantmentTooltipsConfig {
    public static final BooleanConfigOption HUD_ENABLED = new BooleanConfigOption("hudEnabled", true, true);
    public static final EnumConfigOption<Location> HUD_LOCATION = new EnumConfigOption<>(
        "hudLocation", Location.values(), Location.TopLeft, Location.TopLeft);
    public static final BooleanConfigOption RENDER_ENCHANTED_BOOK = new BooleanConfigOption(
        "renderEnchantedBook", true, true);
    public static final BooleanConfigOption ALWAYS_SHOWN = new BooleanConfigOption("alwaysShown", false, false);

    /**
     * This order sets the line order of the saved file and the button order on ConfigScreen, so
     * button 0 toggles hudEnabled.
     */
    public static final List<ConfigOptionGetters<?>> OPTIONS = List.of(
        HUD_ENABLED, HUD_LOCATION, RENDER_ENCHANTED_BOOK, ALWAYS_SHOWN);

    public enum Location {
        TopLeft,
        TopRight,
        BottomLeft,
        BottomRight
    }
}
