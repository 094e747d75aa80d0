// Stand-in for Forge's name tag event.
package net.minecraftforge.client.event;

import net.minecraft.entity.Entity;
import net.minecraft.util.text.IFormattableTextComponent;

import net.minecraftforge.eventbus.api.Event;

public class RenderNameplateEvent extends Event {
    private final Entity entity;
    private IFormattableTextComponent content;

    /**
     * Forge's constructor also takes renderer, matrix stack and light arguments.
     */
    public RenderNameplateEvent(Entity entity, IFormattableTextComponent content) {
        this.entity = entity;
        this.content = content;
    }

    public Entity getEntity() { return entity; }
    public IFormattableTextComponent getContent() { return content; }
    public void setContent(IFormattableTextComponent content) { this.content = content; }
}
