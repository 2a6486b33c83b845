package net.minecraft.client.main;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import it.unimi.dsi.fastutil.objects.Object2IntOpenHashMap;

import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Scanner;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.KeyMapping;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;

/**
 * Stand-in for the game and Fabric Loader's start: loads the mod as the loader does, then plays
 * the game's part for one command a line from standard input.
 */
public class Main {
    public static void main(String[] args) throws Exception {
        start();
        Scanner input = new Scanner(System.in, StandardCharsets.UTF_8);
        while (input.hasNextLine()) {
            run(input.nextLine());
        }
    }

    public static void start() throws Exception {
        JsonObject mod = read("fabric.mod.json").getAsJsonObject();
        read("assets/" + mod.get("id").getAsString() + "/lang/en_us.json").getAsJsonObject()
            .entrySet().forEach(entry -> Component.LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
        for (JsonElement entrypoint : mod.getAsJsonObject("entrypoints").getAsJsonArray("client")) {
            ((ClientModInitializer) Class.forName(entrypoint.getAsString()).getConstructor().newInstance())
                .onInitializeClient();
        }
    }

    public static void run(String line) {
        Minecraft minecraft = Minecraft.getInstance();
        String[] words = line.trim().split("\\s+");
        switch (words[0]) {
            case "hold" -> {
                var enchantments = new Object2IntOpenHashMap<Holder<Enchantment>>();
                for (int i = 1; i + 1 < words.length; i += 2) {
                    Enchantment enchantment = new Enchantment(Component.literal(words[i].replace('_', ' ')));
                    enchantments.put(Holder.direct(enchantment), Integer.parseInt(words[i + 1]));
                }
                minecraft.player.mainHandItem = new ItemStack(new ItemEnchantments(enchantments));
                // Sets 40 on every hold, whether repeated or empty. Minecraft restarts the timer
                // only when the held item changes, and sets it to 0 for an empty hand.
                minecraft.gui.toolHighlightTimer = 40;
            }
            case "tick" -> {
                for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) {
                    tick(minecraft);
                }
            }
            case "press" -> {
                int key = Character.toUpperCase(words[1].charAt(0));
                for (KeyMapping keyMapping : KeyBindingHelper.KEY_MAPPINGS) {
                    if (keyMapping.matches(key)) {
                        keyMapping.setDown(true);
                        tick(minecraft);
                        keyMapping.setDown(false);
                    }
                }
            }
            case "size" -> {
                minecraft.guiWidth = Integer.parseInt(words[1]);
                minecraft.guiHeight = Integer.parseInt(words[2]);
            }
            case "render" -> {
                GuiGraphics context = new GuiGraphics(minecraft);
                AlternateHudRendererCallback.EVENT.invoker().onHudRender(context, DeltaTracker.ONE);
                if (minecraft.screen != null) {
                    minecraft.screen.render(context, 0, 0, 0.0F);
                }
            }
            case "click" -> minecraft.screen.renderables.get(Integer.parseInt(words[1])).onPress();
            case "esc" -> minecraft.screen.onClose();
            default -> System.out.println("unknown command: " + line);
        }
    }

    private static void tick(Minecraft minecraft) {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(minecraft);
        // Only the start-tick event and the timer run here; a Minecraft tick also updates the
        // world, the player and the screens.
        minecraft.gui.toolHighlightTimer = Math.max(0, minecraft.gui.toolHighlightTimer - 1);
    }

    private static JsonElement read(String resource) {
        return JsonParser.parseReader(new InputStreamReader(
            Main.class.getResourceAsStream("/" + resource), StandardCharsets.UTF_8));
    }
}
