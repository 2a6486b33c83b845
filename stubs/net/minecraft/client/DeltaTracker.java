package net.minecraft.client;

/**
 * Stand-in for Minecraft's frame time tracker.
 */
public interface DeltaTracker {
    DeltaTracker ONE = new DeltaTracker() {};
}
