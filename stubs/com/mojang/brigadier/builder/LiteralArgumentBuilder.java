// Stand-in for Brigadier's literal node.
package com.mojang.brigadier.builder;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class LiteralArgumentBuilder<S> {
    private final String name;
    private final Map<String, LiteralArgumentBuilder<S>> children = new LinkedHashMap<>();

    LiteralArgumentBuilder(String name) { this.name = name; }

    public static <S> LiteralArgumentBuilder<S> literal(String name) { return new LiteralArgumentBuilder<>(name); }

    /** Adds the child, merging its children into a node of the same name. */
    public LiteralArgumentBuilder<S> then(LiteralArgumentBuilder<S> child) {
        LiteralArgumentBuilder<S> old = children.putIfAbsent(child.name, child);
        if (old != null) child.children.values().forEach(old::then);
        return this;
    }

    /**
     * Lists only leaf paths, whereas Brigadier lists every node that has a command attached.
     */
    public void usage(String path, List<String> out) {
        if (children.isEmpty() && !path.isEmpty()) out.add(path.trim());
        children.values().forEach(child -> child.usage(path + " " + child.name, out));
    }
}
