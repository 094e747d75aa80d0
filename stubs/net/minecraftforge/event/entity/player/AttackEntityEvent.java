// Stand-in for Forge's attack event.
package net.minecraftforge.event.entity.player;

import net.minecraft.entity.Entity;
import net.minecraft.entity.player.PlayerEntity;

import net.minecraftforge.eventbus.api.Event;

/**
 * Extends Event directly; Forge's is a cancelable PlayerEvent.
 */
public class AttackEntityEvent extends Event {
    private final PlayerEntity player;
    private final Entity target;

    public AttackEntityEvent(PlayerEntity player, Entity target) {
        this.player = player;
        this.target = target;
    }

    public PlayerEntity getPlayer() { return player; }
    public Entity getTarget() { return target; }
}
