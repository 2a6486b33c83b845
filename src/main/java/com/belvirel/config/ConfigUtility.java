/*
 * Keeps the options in step with a properties file in the loader's config directory.
 * initializeConfig writes the defaults when the file is absent, then reads each value back into
 * its option. save writes one key=value line per OPTIONS entry, using every default or every
 * current value, and replaces the whole file.
 */
package com.belvirel.config;

import com.belvirel.EnchantmentTooltipsClient;
import com.belvirel.config.option.BooleanConfigOption;
import com.belvirel.config.option.ConfigOptionGetters;

import java.io.IOException;
import java.io.Reader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Properties;

import net.fabricmc.loader.api.FabricLoader;

import static com.belvirel.config.EnchantmentTooltipsConfig.*;

/**
 * Reads and writes the options in the config directory's enchantment-tooltips.properties.
 */
public class ConfigUtility {
    private static final Path CONFIG_FILE = FabricLoader.getInstance().getConfigDir()
        .resolve(EnchantmentTooltipsClient.MOD_ID + ".properties");

    public static void initializeConfig() {
        if (!Files.exists(CONFIG_FILE)) {
            save(true);
        }
        Properties properties = new Properties();
        try (Reader reader = Files.newBufferedReader(CONFIG_FILE)) {
            properties.load(reader);
        } catch (IOException e) {
            // Read and write errors are only logged. If the read fails, properties stays empty and
            // each option keeps its current value.
            EnchantmentTooltipsClient.LOGGER.error("Could not read {}", CONFIG_FILE, e);
        }
        // Only these three booleans and HUD_LOCATION are read back, so an option added to OPTIONS
        // is saved but not loaded until it is listed here too. A missing key keeps the option's
        // current value, and anything but true (ignoring case) reads as false.
        for (BooleanConfigOption option : new BooleanConfigOption[] {HUD_ENABLED, RENDER_ENCHANTED_BOOK, ALWAYS_SHOWN}) {
            String value = properties.getProperty(option.getKey(), option.getValue().toString());
            option.setBooleanConfigOption(Boolean.parseBoolean(value));
        }
        String location = properties.getProperty(HUD_LOCATION.getKey(), HUD_LOCATION.getValue().name());
        // Location.valueOf matches names exactly, so a value such as topleft throws
        // IllegalArgumentException, which is not caught here.
        HUD_LOCATION.setEnumConfigOption(Location.valueOf(location));
    }

    public static void save(boolean useDefaults) {
        StringBuilder text = new StringBuilder();
        for (ConfigOptionGetters<?> option : OPTIONS) {
            text.append(option.asConfigOption().getKey()).append('=')
                .append(useDefaults ? option.getDefaultValue() : option.getValue()).append('\n');
        }
        try {
            Files.createDirectories(CONFIG_FILE.getParent());
            Files.writeString(CONFIG_FILE, text);
        } catch (IOException e) {
            EnchantmentTooltipsClient.LOGGER.error("Could not write {}", CONFIG_FILE, e);
        }
    }
}
