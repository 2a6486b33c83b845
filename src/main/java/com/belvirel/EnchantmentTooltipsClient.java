package com.belvirel;

import com.belvirel.config.ConfigUtility;
import com.belvirel.config.EnchantmentTooltipsConfig;
import com.belvirel.gui.hud.ToolEnchantmentHudRenderer;
import com.belvirel.gui.screen.ingame.ConfigScreen;
import com.mojang.blaze3d.platform.InputConstants;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.KeyMapping;
import net.minecraft.network.chat.Component;

import org.lwjgl.glfw.GLFW;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class EnchantmentTooltipsClient implements ClientModInitializer {
	public static final String MOD_ID = "enchantment-tooltips";

	public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
	public void onInitializeClient() {
		ConfigUtility.initializeConfig();
		AlternateHudRendererCallback.EVENT.register(new ToolEnchantmentHudRenderer());
		final KeyMapping OPEN_CONFIG_MENU = KeyBindingHelper.registerKeyBinding(new KeyMapping(
			"key." + MOD_ID + ".openMenu",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_I,
			"category." + MOD_ID + ".mod"
		));

		final KeyMapping ENABLE_DISABLE_HUD = KeyBindingHelper.registerKeyBinding(new KeyMapping(
			"key." + MOD_ID + ".enableHud",
			InputConstants.Type.KEYSYM,
			GLFW.GLFW_KEY_O,
			"category." + MOD_ID + ".mod"
		));

		// The lambda captures the two mappings registered above and checks them at the start of
		// every client tick.
		ClientTickEvents.START_CLIENT_TICK.register(client -> {
			// isDown stays true on every tick the key is held, so holding it sets a fresh
			// ConfigScreen each tick, with the screen open at that moment passed in as its parent.
			if(OPEN_CONFIG_MENU.isDown()) {
				client.setScreen(new ConfigScreen(Component.nullToEmpty("Enchantment Tooltips Configuration"), client.screen));
			}
			// consumeClick reports each press once, so one press flips HUD_ENABLED exactly once
			// before the save.
			if (ENABLE_DISABLE_HUD.consumeClick()) {
				EnchantmentTooltipsConfig.HUD_ENABLED.setValue(!EnchantmentTooltipsConfig.HUD_ENABLED.getValue());
				ConfigUtility.save(false);
			}
		});

		LOGGER.info("Successfully loaded {} mod!", MOD_ID);
	}
}
