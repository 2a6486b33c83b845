package net.minecraft;

/**
 * Stand-in for Minecraft's chat formatting codes, with the game's colours.
 */
public enum ChatFormatting {
    GREEN(0x55FF55),
    RED(0xFF5555),
    AQUA(0x55FFFF),
    LIGHT_PURPLE(0xFF55FF);

    private final Integer color;

    ChatFormatting(Integer color) {
        this.color = color;
    }

    public Integer getColor() {
        return this.color;
    }
}
