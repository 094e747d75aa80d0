// Stand-in for Brigadier's float argument.
package com.mojang.brigadier.arguments;

public class FloatArgumentType {
    public static FloatArgumentType floatArg() { return new FloatArgumentType(); }
}
