// Stand-in for the game's hover event, which needs a mouse.
package net.minecraft.util.text.event;

public class HoverEvent {
    public HoverEvent(Action action, Object value) { }

    public enum Action { field_230550_a_ }
}
