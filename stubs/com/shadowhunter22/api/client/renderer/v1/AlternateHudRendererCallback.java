package com.shadowhunter22.api.client.renderer.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.DeltaTracker;
import net.minecraft.client.gui.GuiGraphics;

/**
 * Stand-in for the HUD-callback library's event, fired once a frame.
 */
public interface AlternateHudRendererCallback {
    Event<AlternateHudRendererCallback> EVENT = new Event<>(
        listeners -> (context, tickCounter) -> listeners.forEach(listener -> listener.onHudRender(context, tickCounter)));

    void onHudRender(GuiGraphics context, DeltaTracker tickCounter);
}
