/*
 * Wraps an option for ConfigScreen. getLabel joins the translated name, ": " and the option's
 * current text, and press changes the wrapped option in place, so the label must be fetched again
 * after a press.
 */
package com.belvirel.config.option;

import net.minecraft.network.chat.Component;

/**
 * An option as ConfigScreen shows it: its key, its label and what a press on its button does.
 */
public class BaseConfigOption<T> {
    private final ConfigOptionGetters<T> option;
    private final String key;
    private final String translationKey;

    public BaseConfigOption(ConfigOptionGetters<T> option, String key, String translationKey) {
        this.option = option;
        this.key = key;
        this.translationKey = translationKey;
    }

    public String getKey() {
        return this.key;
    }

    public Component getLabel() {
        return Component.translatable(this.translationKey).append(Component.literal(": "))
                        .append(this.option.getText());
    }

    /**
     * Booleans flip and enums move on through cycle; a press on any other option type changes
     * nothing.
     */
    public void press() {
        if (this.option instanceof BooleanConfigOption booleanOption) {
            booleanOption.setValue(!booleanOption.getValue());
        } else if (this.option instanceof EnumConfigOption<?> enumOption) {
            enumOption.cycle();
        }
    }
}
