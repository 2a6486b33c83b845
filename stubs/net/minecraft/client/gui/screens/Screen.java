package net.minecraft.client.gui.screens;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

/**
 * Stand-in for Minecraft's screen: rendering prints each button's label in the order added.
 */
public class Screen {
    protected final Component title;
    protected Minecraft minecraft;
    protected Font font;
    public int width;
    public final List<Button> renderables = new ArrayList<>();

    protected Screen(Component title) {
        this.title = title;
    }

    public final void init(Minecraft minecraft, int width, int height) {
        this.minecraft = minecraft;
        this.font = minecraft.font;
        // Height is dropped here, while Minecraft also stores it in a height field.
        this.width = width;
        this.renderables.clear();
        this.init();
    }

    protected void init() {
    }

    protected <T extends Button> T addRenderableWidget(T widget) {
        this.renderables.add(widget);
        return widget;
    }

    public void render(GuiGraphics context, int mouseX, int mouseY, float partialTick) {
        for (int i = 0; i < this.renderables.size(); i++) {
            System.out.printf("button %d \"%s\"%n", i, this.renderables.get(i).getMessage().getString());
        }
    }

    public void onClose() {
        this.minecraft.setScreen(null);
    }
}
