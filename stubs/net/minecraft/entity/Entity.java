// Stand-in for the game's entity.
package net.minecraft.entity;

import net.minecraft.world.World;

public class Entity {
    private final World world;
    private final EntityType type;

    /**
     * The arguments are swapped from the game's (type, world) order.
     */
    public Entity(World world, EntityType type) {
        this.world = world;
        this.type = type;
    }

    public World func_130014_f_() { return world; }
    public EntityType func_200600_R() { return type; }
}
