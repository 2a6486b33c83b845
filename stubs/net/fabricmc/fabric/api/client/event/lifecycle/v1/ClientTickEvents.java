package net.fabricmc.fabric.api.client.event.lifecycle.v1;

import net.fabricmc.fabric.api.event.Event;
import net.minecraft.client.Minecraft;

/**
 * Stand-in for Fabric API's client tick events.
 */
public final class ClientTickEvents {
    public static final Event<StartTick> START_CLIENT_TICK = new Event<>(
        listeners -> client -> listeners.forEach(listener -> listener.onStartTick(client)));

    public interface StartTick {
        void onStartTick(Minecraft client);
    }
}
