// Stand-in for the game's command source.
package net.minecraft.command;

public interface ISuggestionProvider {
}
