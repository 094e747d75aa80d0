// Stand-in for the game's font: prints each draw and where it lands.
package net.minecraft.client.gui;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.util.text.IFormattableTextComponent;

import java.util.ArrayList;
import java.util.List;

public class FontRenderer {
    public final List<String> drawn = new ArrayList<>();

    /**
     * Every character is 6 wide, unlike the game's font, which measures each glyph.
     */
    public int func_238414_a_(IFormattableTextComponent text) { return 6 * text.getString(false).length(); }

    public void func_243246_a(MatrixStack matrix, IFormattableTextComponent text, float x, float y, int colour) {
        double[] from = matrix.apply(x, y);
        double[] to = matrix.apply(x + func_238414_a_(text), y);
        String line = String.format("draw %s at x %.1f to %.1f, y %.1f", text, from[0], to[0], from[1]);
        drawn.add(line);
        System.out.println(line);
    }
}
