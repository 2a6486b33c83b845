/*
 * Shows every entry of OPTIONS as a button that changes its option and relabels itself, and draws
 * the title above the buttons. Closing writes the current values to the file, then shows the
 * screen this one was opened over.
 */
package com.belvirel.gui.screen.ingame;

import com.belvirel.config.ConfigUtility;
import com.belvirel.config.EnchantmentTooltipsConfig;
import com.belvirel.config.option.BaseConfigOption;
import com.belvirel.config.option.ConfigOptionGetters;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

/**
 * Screen with one button per option; closing it saves the config and goes back to the parent.
 */
public class ConfigScreen extends Screen {
    private final Screen parent;

    public ConfigScreen(Component title, Screen parent) {
        super(title);
        this.parent = parent;
    }

    @Override
    protected void init() {
        int y = 40;
        for (ConfigOptionGetters<?> option : EnchantmentTooltipsConfig.OPTIONS) {
            BaseConfigOption<?> configOption = option.asConfigOption();
            this.addRenderableWidget(Button.builder(configOption.getLabel(), button -> {
                configOption.press();
                // getLabel reads the value at call time, so without this the button would keep
                // showing the old value.
                button.setMessage(configOption.getLabel());
            }).bounds(this.width / 2 - 100, y, 200, 20).build());
            y += 24;
        }
    }

    @Override
    public void render(GuiGraphics context, int mouseX, int mouseY, float delta) {
        super.render(context, mouseX, mouseY, delta);
        context.drawCenteredString(this.font, this.title, this.width / 2, 15, 0xFFFFFFFF);
    }

    @Override
    public void onClose() {
        ConfigUtility.save(false);
        this.minecraft.setScreen(this.parent);
    }
}
