// Stand-in for Brigadier's dispatcher: the command tree.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import java.util.ArrayList;
import java.util.List;

public class CommandDispatcher<S> {
    private final LiteralArgumentBuilder<S> root = LiteralArgumentBuilder.literal("");

    public void register(LiteralArgumentBuilder<S> command) { root.then(command); }

    /**
     * Takes no node or source, unlike Brigadier's.
     */
    public List<String> getAllUsage() {
        List<String> usage = new ArrayList<>();
        root.usage("", usage);
        return usage;
    }
}
