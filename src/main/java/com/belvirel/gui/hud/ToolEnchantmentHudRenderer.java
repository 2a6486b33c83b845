/*
 * Draws the enchantments of the player's main-hand item as a HUD list, one 16-pixel row per
 * enchantment, in the screen corner chosen by HUD_LOCATION. Each render reads the enchantments and
 * copies them into a map. When HUD_ENABLED is set, it passes that map to one of four corner
 * layouts. Each layout computes a start position and calls drawEnchantmentName and
 * drawEnchantmentBook for every row. Both draw helpers take their opacity from the held-item
 * tooltip fade counter unless ALWAYS_SHOWN is set, so the list fades out as that counter runs
 * down.
 */
package com.belvirel.gui.hud;

import com.belvirel.config.EnchantmentTooltipsConfig;
import com.belvirel.mixin.client.InGameHudAccessor;
import com.belvirel.util.Draw;
import com.belvirel.util.Utils;
import com.shadowhunter22.api.client.renderer.v1.AlternateHudRendererCallback;

import it.unimi.dsi.fastutil.objects.Object2IntMap;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.ChatFormatting;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.Holder;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.EnchantmentHelper;

public class ToolEnchantmentHudRenderer implements AlternateHudRendererCallback {
    /**
     * Captured once at construction; Minecraft.getInstance returns the single client instance.
     */
    private final Minecraft client;

    public ToolEnchantmentHudRenderer() {
        this.client = Minecraft.getInstance();
    }

    @Override
    public void onHudRender(GuiGraphics context, DeltaTracker renderTickCounter) {
        LocalPlayer player = this.client.player;
        // Read through an accessor on the in-game HUD; this counter drives every alpha computed
        // below.
        int heldItemTooltipFade = ((InGameHudAccessor) this.client.gui).getHeldItemTooltipFade();

        // An item with no enchantments yields an empty set, so every layout loop runs zero times
        // and nothing is drawn.
        Set<Object2IntMap.Entry<Holder<Enchantment>>> setOfEnchantments =
            EnchantmentHelper.getEnchantmentsForCrafting(player.getMainHandItem())
                             .entrySet();

        Map<Holder<Enchantment>, Integer> listOfEnchantments = getMapOfEnchantments(setOfEnchantments);

        // When the HUD is disabled, no layout runs at all.
        if (EnchantmentTooltipsConfig.HUD_ENABLED.getValue()) {
            drawListOfEnchantments(context, listOfEnchantments, heldItemTooltipFade);
        }
    }

    private void drawListOfEnchantments(
        GuiGraphics context,
        Map<Holder<Enchantment>, Integer> listOfEnchantments,
        int heldItemTooltipFade
    ) {
        // At most one branch matches the current location; a location not listed here draws
        // nothing.
        if (EnchantmentTooltipsConfig.HUD_LOCATION.getValue()
            == EnchantmentTooltipsConfig.Location.TopLeft) {
            topLeftHud(context, listOfEnchantments, heldItemTooltipFade);
        }
        if (EnchantmentTooltipsConfig.HUD_LOCATION.getValue()
            == EnchantmentTooltipsConfig.Location.BottomLeft) {
            bottomLeftHud(context, listOfEnchantments, heldItemTooltipFade);
        }
        if (EnchantmentTooltipsConfig.HUD_LOCATION.getValue()
            == EnchantmentTooltipsConfig.Location.TopRight) {
            topRightHud(context, listOfEnchantments, heldItemTooltipFade);
        }
        if (EnchantmentTooltipsConfig.HUD_LOCATION.getValue()
            == EnchantmentTooltipsConfig.Location.BottomRight) {
            bottomRightHud(context, listOfEnchantments, heldItemTooltipFade);
        }
    }

    private void topLeftHud(
        GuiGraphics context,
        Map<Holder<Enchantment>, Integer> listOfEnchantments,
        int heldItemTooltipFade
    ) {
        // Rows start 5 pixels from the top-left corner. With the book enabled, the text moves 20
        // pixels right, and the icon is then drawn at offsetXFromZero - 20, which is x = 5.
        int offsetXFromZero = 5;
        int offsetYFromZero = 5;
        if (EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            offsetXFromZero += 20;
        }

        for (Map.Entry<Holder<Enchantment>, Integer> enchantment : listOfEnchantments.entrySet()) {
            drawEnchantmentName(
                context,
                offsetXFromZero,
                offsetYFromZero,
                enchantment.getKey(),
                enchantment.getValue(),
                heldItemTooltipFade
            );
            drawEnchantmentBook(
                context,
                offsetXFromZero - 20,
                offsetYFromZero,
                heldItemTooltipFade
            );
            // Each row is 16 pixels tall, so the list grows downward with rows at y = 5, 21, 37
            // and so on.
            offsetYFromZero += 16;
        }
    }

    private void topRightHud(
        GuiGraphics context,
        Map<Holder<Enchantment>, Integer> listOfEnchantments,
        int heldItemTooltipFade
    ) {
        // All names are left-aligned at one x, so the column is placed by its widest name to keep
        // every name on screen.
        int lengthOfLongestEnchantmentName = getLongestEnchantmentName(listOfEnchantments);
        int offsetXFromMax = context.guiWidth() - lengthOfLongestEnchantmentName;
        int offsetYFromZero = 5;
        if (EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            // With the book, the text sits 25 pixels further left. For example, guiWidth 400 and a
            // widest name of 80 give text at x = 295 and the book at 295 + 80 + 5 = 380, which is
            // 20 pixels from the edge.
            offsetXFromMax -= 25;
        }
        // Without the book, keep a small margin from the right edge
        if (!EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            offsetXFromMax -= 5;
        }

        for (Map.Entry<Holder<Enchantment>, Integer> enchantment : listOfEnchantments.entrySet()) {
            drawEnchantmentName(
                context,
                offsetXFromMax,
                offsetYFromZero,
                enchantment.getKey(),
                enchantment.getValue(),
                heldItemTooltipFade
            );
            drawEnchantmentBook(
                context,
                offsetXFromMax + lengthOfLongestEnchantmentName + 5,
                offsetYFromZero,
                heldItemTooltipFade
            );
            offsetYFromZero += 16;
        }
    }

    private void bottomLeftHud(
        GuiGraphics context,
        Map<Holder<Enchantment>, Integer> listOfEnchantments,
        int heldItemTooltipFade
    ) {
        int offsetXFromZero = 5;
        // The first row sits 19 pixels above the bottom edge and later rows stack upward, so the
        // first map entry is drawn lowest.
        int offsetYFromMax = context.guiHeight() - 19;
        if (EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            offsetXFromZero += 20;
        }

        for (Map.Entry<Holder<Enchantment>, Integer> enchantment : listOfEnchantments.entrySet()) {
            drawEnchantmentName(
                context,
                offsetXFromZero,
                offsetYFromMax,
                enchantment.getKey(),
                enchantment.getValue(),
                heldItemTooltipFade
            );
            drawEnchantmentBook(
                context,
                offsetXFromZero - 20,
                offsetYFromMax,
                heldItemTooltipFade
            );
            // Moving up 16 pixels per row mirrors the downward step of the top-aligned layouts.
            offsetYFromMax -= 16;
        }
    }

    private void bottomRightHud(
        GuiGraphics context,
        Map<Holder<Enchantment>, Integer> listOfEnchantments,
        int heldItemTooltipFade
    ) {
        int lengthOfLongestEnchantmentName = getLongestEnchantmentName(listOfEnchantments);
        int offsetXFromMax = context.guiWidth() - lengthOfLongestEnchantmentName;
        int offsetYFromMax = context.guiHeight() - 19;

        if (EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            offsetXFromMax -= 25;
        }
        // Without the book, keep a small margin from the right edge
        if (!EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            offsetXFromMax -= 5;
        }

        for (Map.Entry<Holder<Enchantment>, Integer> enchantment : listOfEnchantments.entrySet()) {
            drawEnchantmentName(
                context,
                offsetXFromMax,
                offsetYFromMax,
                enchantment.getKey(),
                enchantment.getValue(),
                heldItemTooltipFade
            );
            drawEnchantmentBook(
                context,
                offsetXFromMax + lengthOfLongestEnchantmentName + 5,
                offsetYFromMax,
                heldItemTooltipFade
            );
            offsetYFromMax -= 16;
        }
    }

    private void drawEnchantmentBook(
        GuiGraphics context,
        int x,
        int y,
        int heldItemTooltipFade
    ) {
        float alpha;
        if (EnchantmentTooltipsConfig.ALWAYS_SHOWN.getValue()) {
            alpha = 1.0F;
        } else {
            // Without ALWAYS_SHOWN, the icon alpha is fade × 0.1275; for example, a fade of 4
            // gives 0.51.
            alpha = heldItemTooltipFade * 0.255F * 0.5F;
        }

        // The layouts call this for every row, but the icon appears only when
        // RENDER_ENCHANTED_BOOK is set.
        if (EnchantmentTooltipsConfig.RENDER_ENCHANTED_BOOK.getValue()) {
            Draw.drawTexture(context, x, y, alpha);
        }
    }

    private void drawEnchantmentName(
        GuiGraphics context,
        int x,
        int y,
        Holder<Enchantment> enchantment,
        int enchantmentLevel,
        int heldItemTooltipFade
    ) {
        int alpha;
        if (EnchantmentTooltipsConfig.ALWAYS_SHOWN.getValue()) {
            alpha = 255;
        } else {
            // The fade is scaled by 25.6: a fade of 5 gives 128, and a fade of 10 gives 256, which
            // the cap below lowers to 255.
            alpha = (int) (heldItemTooltipFade * 256.0F / 10.0F);
        }

        if (alpha > 255) {
            alpha = 255;
        }

        String enchantmentName = enchantment.value().description().getString();

        // At alpha 0 or below, the text is skipped entirely.
        if (alpha > 0) {
            int color = ChatFormatting.AQUA.getColor();
            String romanNumeral = Utils.romanNumeralParser(enchantment.value(), enchantmentLevel);

            // Colour is chosen by matching the translated display name, so these checks fire only
            // when the name contains these English words. The second check overrides the first
            // when both match.
            if (enchantmentName.contains("Curse of")) {
                color = ChatFormatting.RED.getColor();
            }
            if (enchantmentName.contains("Ender Eyes")) {
                color = ChatFormatting.LIGHT_PURPLE.getColor();
            }

            // The text is drawn 4 pixels below the row's y. Alpha is shifted into bits 24-31 and
            // added to the 24-bit RGB colour, giving a packed ARGB int; alpha 255 produces a
            // negative int, which is still a valid ARGB value.
            context.drawString(
                this.client.font,
                Component.nullToEmpty(enchantmentName + " " + romanNumeral),
                x,
                y + 4,
                color + (alpha << 24)
            );
        }
    }

    private int getLongestEnchantmentName(Map<Holder<Enchantment>, Integer> map) {
        // Measures each name from Utils.getEnchantmentName with the client font; an empty map
        // returns 0.
        int longestWidth = 0;

        for (Map.Entry<Holder<Enchantment>, Integer> enchantment : map.entrySet()) {
            MutableComponent text = Component.empty()
                                             .append(Utils.getEnchantmentName(enchantment.getKey(),
                                                                              enchantment.getValue()));
            int width = this.client.font.width(text);

            if (width > longestWidth) {
                longestWidth = width;
            }
        }

        return longestWidth;
    }

    /**
     * Copies the fastutil entries into a HashMap, boxing each level. HashMap iteration order is
     * unspecified, so the rows appear in no sorted order.
     */
    private Map<Holder<Enchantment>, Integer> getMapOfEnchantments(Set<Object2IntMap.Entry<Holder<Enchantment>>> registryEntrySet) {
        Map<Holder<Enchantment>, Integer> map = new HashMap<>();

        for (Object2IntMap.Entry<Holder<Enchantment>> registryEntry : registryEntrySet) {
            map.put(registryEntry.getKey(), registryEntry.getIntValue());
        }

        return map;
    }
}
