/*
 * Read-side contract shared by option types: value, default, display text and a BaseConfigOption
 * wrapper.
 */
package com.belvirel.config.option;

import net.minecraft.network.chat.Component;

public interface ConfigOptionGetters<T> {

    BaseConfigOption<?> asConfigOption();

    Component getText();

    T getValue();

    T getDefaultValue();
}
