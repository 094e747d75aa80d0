// Stand-in for the game's text: text, style and appended parts.
package net.minecraft.util.text;

import java.util.ArrayList;
import java.util.List;
import java.util.function.UnaryOperator;

/**
 * A class here, though the game's type is an interface.
 */
public class IFormattableTextComponent {
    private final String text;
    private Style style = Style.field_240709_b_;
    private final List<IFormattableTextComponent> siblings = new ArrayList<>();

    IFormattableTextComponent(String text) { this.text = text; }

    public IFormattableTextComponent func_230530_a_(Style style) { this.style = style; return this; }
    public IFormattableTextComponent func_230529_a_(IFormattableTextComponent sibling) { siblings.add(sibling); return this; }
    public IFormattableTextComponent func_240700_a_(UnaryOperator<Style> modify) { return func_230530_a_(modify.apply(style)); }
    public IFormattableTextComponent func_240699_a_(TextFormatting format) { return func_230530_a_(style.func_240712_a_(format)); }

    public IFormattableTextComponent func_240701_a_(TextFormatting... formats) {
        for (TextFormatting format : formats) func_240699_a_(format);
        return this;
    }

    public IFormattableTextComponent func_230532_e_() {
        IFormattableTextComponent copy = new IFormattableTextComponent(text).func_230530_a_(style);
        siblings.forEach(sibling -> copy.func_230529_a_(sibling.func_230532_e_()));
        return copy;
    }

    public List<IFormattableTextComponent> parts() {
        List<IFormattableTextComponent> parts = new ArrayList<>();
        parts.add(this);
        siblings.forEach(sibling -> parts.addAll(sibling.parts()));
        return parts;
    }

    public Style getStyle() { return style; }

    /**
     * styled adds each part's style in braces, a test-only form, unlike the game's getString,
     * which returns plain text.
     */
    public String getString(boolean styled) {
        StringBuilder s = new StringBuilder();
        for (IFormattableTextComponent part : parts()) {
            String style = styled ? part.style.toString() : "";
            s.append(style.isEmpty() ? "" : "{" + style + "}").append(part.text);
        }
        return s.toString();
    }

    @Override
    public String toString() { return getString(true); }
}
