// Stand-in for the game's text style.
package net.minecraft.util.text;

import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;

public class Style {
    public static final Style field_240709_b_ = new Style(null, false, false, null);
    private final TextFormatting color;
    private final boolean bold, underlined;
    private final ClickEvent click;

    private Style(TextFormatting color, boolean bold, boolean underlined, ClickEvent click) {
        this.color = color;
        this.bold = bold;
        this.underlined = underlined;
        this.click = click;
    }

    public Style func_240712_a_(TextFormatting format) {
        // Only BOLD is treated as a flag here, while the game also handles other non-colour
        // formats.
        return format == TextFormatting.BOLD ? func_240713_a_(true) : new Style(format, bold, underlined, click);
    }

    public Style func_240713_a_(Boolean bold) { return new Style(color, bold, underlined, click); }
    public Style func_244282_c(Boolean underlined) { return new Style(color, bold, underlined, click); }
    public Style func_240715_a_(ClickEvent click) { return new Style(color, bold, underlined, click); }
    /**
     * Drops the hover event, unlike the game's Style, which keeps it.
     */
    public Style func_240716_a_(HoverEvent hover) { return this; }
    public ClickEvent getClickEvent() { return click; }

    @Override
    public String toString() {
        return ((color == null ? "" : color.name().toLowerCase()) + (bold ? " bold" : "") + (underlined ? " underlined" : "")
            + (click == null ? "" : " click=" + click.value)).trim();
    }
}
