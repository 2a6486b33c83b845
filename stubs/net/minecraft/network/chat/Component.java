package net.minecraft.network.chat;

import java.util.HashMap;
import java.util.Map;

/**
 * Stand-in for Minecraft's text; translatable text is looked up in LANGUAGE, the lang file.
 */
public interface Component {
    Map<String, String> LANGUAGE = new HashMap<>();

    String getString();

    static Component nullToEmpty(String text) {
        return text == null ? empty() : literal(text);
    }

    static MutableComponent literal(String text) {
        return new MutableComponent(() -> text);
    }

    static MutableComponent translatable(String key) {
        return new MutableComponent(() -> LANGUAGE.getOrDefault(key, key));
    }

    static MutableComponent empty() {
        return literal("");
    }
}
