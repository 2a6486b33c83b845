package net.minecraft.client.gui;

import java.util.Locale;

import net.minecraft.client.Minecraft;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

/**
 * Stand-in for Minecraft's renderer: each draw prints one line to standard output.
 */
public class GuiGraphics {
    private final Minecraft minecraft;
    private float alpha = 1.0F;

    public GuiGraphics(Minecraft minecraft) {
        this.minecraft = minecraft;
    }

    public int guiWidth() {
        return this.minecraft.guiWidth;
    }

    public int guiHeight() {
        return this.minecraft.guiHeight;
    }

    public int drawString(Font font, Component text, int x, int y, int color) {
        System.out.printf("text \"%s\" %d %d %08X%n", text.getString(), x, y, color);
        return x + font.width(text);
    }

    public void drawCenteredString(Font font, Component text, int x, int y, int color) {
        // Draws at x itself, unlike Minecraft, which shifts the text left by half its width.
        this.drawString(font, text, x, y, color);
    }

    public void setColor(float red, float green, float blue, float alpha) {
        // Red, green and blue are ignored in this stub.
        this.alpha = alpha;
    }

    public void blit(ResourceLocation atlasLocation, int x, int y, float uOffset, float vOffset,
                     int width, int height, int textureWidth, int textureHeight) {
        // Colour is clamped to 1, as on screen.
        System.out.printf(Locale.ROOT, "texture %s %d %d %.2f%n", atlasLocation, x, y, Math.min(this.alpha, 1.0F));
    }
}
