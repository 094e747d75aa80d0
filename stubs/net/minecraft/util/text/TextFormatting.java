// Stand-in for the game's text formats.
package net.minecraft.util.text;

public enum TextFormatting {
    DARK_GREEN, GOLD, GRAY, GREEN, RED, YELLOW, WHITE, BOLD
}
