// Stand-in for the game's player.
package net.minecraft.entity.player;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.world.World;

public class PlayerEntity extends Entity {
    private final float health, absorption;
    private final FoodStats food = new FoodStats();

    public PlayerEntity(World world, float health, float absorption, float saturation) {
        super(world, EntityType.field_200729_aH);
        this.health = health;
        this.absorption = absorption;
        food.saturation = saturation;
    }

    public float func_110143_aJ() { return health; }
    public float func_110139_bj() { return absorption; }
    public FoodStats func_71024_bL() { return food; }

    /**
     * Ignores actionBar and always prints to chat for the current player, whereas the game's
     * client player shows action-bar text above the hotbar.
     */
    public void func_146105_b(IFormattableTextComponent text, boolean actionBar) {
        Minecraft mc = Minecraft.func_71410_x();
        if (this == mc.field_71439_g) mc.field_71456_v.func_146158_b().print(text);
    }

    public static class FoodStats {
        private float saturation;

        public float func_75115_e() { return saturation; }
    }
}
