// Stand-in for the game's translated text.
package net.minecraft.util.text;

import java.util.HashMap;
import java.util.Map;

public class TranslationTextComponent extends IFormattableTextComponent {
    public static final Map<String, String> LANGUAGE = new HashMap<>();

    /**
     * Resolved once here, while the game translates when rendering.
     */
    public TranslationTextComponent(String key) { super(LANGUAGE.getOrDefault(key, key)); }
}
