// Stand-in for the game's plain text.
package net.minecraft.util.text;

public class StringTextComponent extends IFormattableTextComponent {
    public StringTextComponent(String text) { super(text); }
}
