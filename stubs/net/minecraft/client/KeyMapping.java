package net.minecraft.client;

import com.mojang.blaze3d.platform.InputConstants;

/**
 * Stand-in for Minecraft's key mapping: whether its key is down, and the presses not yet consumed.
 */
public class KeyMapping {
    private final int key;
    private boolean isDown;
    private int clickCount;

    public KeyMapping(String name, InputConstants.Type type, int key, String category) {
        this.key = key;
    }

    public boolean matches(int key) {
        return this.key == key;
    }

    public boolean isDown() {
        return this.isDown;
    }

    public void setDown(boolean down) {
        if (down && !this.isDown) {
            this.clickCount++;
        }
        this.isDown = down;
    }

    public boolean consumeClick() {
        if (this.clickCount == 0) {
            return false;
        }
        this.clickCount--;
        return true;
    }
}
