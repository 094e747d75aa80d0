// Stand-in for the game's entity types.
package net.minecraft.entity;

public class EntityType {
    public static final EntityType field_200729_aH = new EntityType();
}
