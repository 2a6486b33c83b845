/*
 * Draws the whole 16×16 enchanted book texture at x, y with the given opacity.
 */
package com.belvirel.util;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;

/**
 * Draws the game's enchanted book icon.
 */
public class Draw {
    private static final ResourceLocation ENCHANTED_BOOK = ResourceLocation.withDefaultNamespace(
        "textures/item/enchanted_book.png");

    public static void drawTexture(GuiGraphics context, int x, int y, float alpha) {
        // The alpha is reset to opaque right after the blit, so later draws are not faded too.
        context.setColor(1.0F, 1.0F, 1.0F, alpha);
        context.blit(ENCHANTED_BOOK, x, y, 0, 0, 16, 16, 16, 16);
        context.setColor(1.0F, 1.0F, 1.0F, 1.0F);
    }
}
