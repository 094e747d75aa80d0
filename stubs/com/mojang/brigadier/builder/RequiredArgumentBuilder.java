// Stand-in for Brigadier's argument node, shown as <name>.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S, T> extends LiteralArgumentBuilder<S> {
    private RequiredArgumentBuilder(String name) { super("<" + name + ">"); }

    public static <S, T> RequiredArgumentBuilder<S, T> argument(String name, Object type) { return new RequiredArgumentBuilder<>(name); }
}
