/*
 * Exposes Gui's private toolHighlightTimer through a getter that Mixin generates into Gui, so mod
 * code can read it.
 */
package com.belvirel.mixin.client;

import net.minecraft.client.gui.Gui;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.gen.Accessor;

/**
 * Reads the HUD's held-item tooltip timer.
 */
@Mixin(Gui.class)
public interface InGameHudAccessor {
    @Accessor("toolHighlightTimer")
    int getHeldItemTooltipFade();
}
