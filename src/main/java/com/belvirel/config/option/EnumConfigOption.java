/*
 * Setting holding one constant of an enum type, along with a default and the full list of
 * constants in array order. Its display text is translated from a key that joins the option key
 * with the lower-cased constant name. cycle steps through the constants in that list order.
 */
package com.belvirel.config.option;

import com.belvirel.util.TranslationUtil;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import net.minecraft.network.chat.Component;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnumConfigOption<T extends Enum<T>> implements ConfigOptionGetters<T> {
    private static final Logger LOGGER = LoggerFactory.getLogger(
        "enchantment-tooltips/EnumConfigOption");
    private final String key;
    private final String translationKey;
    private T value;
    private final T defaultValue;
    private final List<T> constants;

    public EnumConfigOption(String key, T[] constants, T value, T defaultValue) {
        this.key = key;

        this.translationKey = TranslationUtil.translationKey("option", key);
        this.value = value;

        this.defaultValue = defaultValue;

        this.constants = Arrays.stream(constants).toList();
    }

    public String getKey() {
        return this.key;
    }

    public String getTranslationKey() {
        return this.translationKey;
    }

    @Override
    public Component getText() {
        // A constant named TopLeft contributes "topleft" to the key, and the root locale keeps the
        // lower-casing independent of the user's language.
        return Component.translatable(
            TranslationUtil.translationKey("option", this.key, value.toString().toLowerCase(Locale.ROOT))
        );
    }

    @Override
    public T getValue() {
        return value;
    }

    /**
     * The cast is unchecked, so the caller must pass a constant of T.
     */
    public void setValue(Enum<?> value) {this.value = (T) value;}

    public void cycle() {
        // Advances to the next constant and wraps around: with four constants, index 3 goes to 0.
        // A value missing from the list gives -1 here and so lands on index 0.
        int current = constants.indexOf(value);
        this.value = constants.get((current + 1) % constants.size());
    }

    @Override
    public T getDefaultValue() {
        return defaultValue;
    }

    public void setEnumConfigOption(Enum<?> value) {this.value = (T) value;}

    @Override
    public BaseConfigOption<T> asConfigOption() {
        return new BaseConfigOption<>(this, this.key, this.translationKey);
    }
}
