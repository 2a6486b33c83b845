package net.minecraft.client.gui;

import com.belvirel.mixin.client.InGameHudAccessor;

/**
 * Stand-in for Minecraft's HUD, as it is once Mixin has applied the mod's accessor.
 */
public class Gui implements InGameHudAccessor {
    public int toolHighlightTimer;

    @Override
    public int getHeldItemTooltipFade() {
        return this.toolHighlightTimer;
    }
}
