/*
 * Boolean setting that keeps its lookup key, a translation key built from it with the "option"
 * prefix, its current value and a separate default. Its display text is a translated enabled or
 * disabled label coloured green or red. asConfigOption wraps the option in a BaseConfigOption with
 * the same key and translation key.
 */
package com.belvirel.config.option;

import com.belvirel.util.TranslationUtil;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BooleanConfigOption implements ConfigOptionGetters<Boolean> {
    private static final Logger LOGGER = LoggerFactory.getLogger(
        "enchantment-tooltips/BooleanConfigOption");
    private final String key;
    private final String translationKey;
    private boolean value;
    private final boolean defaultValue;
    private final Component enabled;
    private final Component disabled;

    /**
     * The current value and the default are passed separately, so a loaded value can differ from
     * the default.
     */
    public BooleanConfigOption(String key, boolean value, boolean defaultValue) {
        this.key = key;

        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;

        this.defaultValue = defaultValue;

        this.enabled = Component.translatable("option.enchantment-tooltips.enabled");
        this.disabled = Component.translatable("option.enchantment-tooltips.disabled");
    }

    public String getKey() {
        return this.key;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    @Override
    public Boolean getValue() {
        return value;
    }

    public void setValue(boolean value) {this.value = value;}


    @Override
    public Boolean getDefaultValue() {
        return defaultValue;
    }

    @Override
    public Component getText() {
        // The translated label is read as a plain string and rebuilt as literal text so a colour
        // style can be applied; for example, true gives the enabled label in green.
        return this.value
            ? Component.literal(enabled.getString()).withStyle(ChatFormatting.GREEN)
            : Component.literal(disabled.getString()).withStyle(ChatFormatting.RED);
    }


    public void setBooleanConfigOption(boolean value) {this.value = value;}

    @Override
    public BaseConfigOption<Boolean> asConfigOption() {
        return new BaseConfigOption<>(
            this,
            this.key,
            this.translationKey
        );
    }
}
