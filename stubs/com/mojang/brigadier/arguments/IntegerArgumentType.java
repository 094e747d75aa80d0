// Stand-in for Brigadier's integer argument.
package com.mojang.brigadier.arguments;

public class IntegerArgumentType {
    public static IntegerArgumentType integer() { return new IntegerArgumentType(); }
}
