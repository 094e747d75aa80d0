/*
 * Shows a colored health number for the last attacked target below the screen center and appends
 * one to every player nameplate. onAttackEntity records when a matching target was hit and which
 * one it was. onRenderOverlay uses that record to draw during the HOTBAR post pass for ten
 * seconds. Both renderers share getColor for the color and, when priority is on, hasAdvantage for
 * the style flag.
 */
package Main.of.healthindicator.ui;

import Main.of.healthindicator.Config;

import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.Style;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class HealthBarGUI {

    private Minecraft client;
    /**
     * lastAttack is zero until the first matching hit, so the overlay starts hidden.
     */
    private long lastAttack = 0;
    private PlayerEntity target = null;

    public HealthBarGUI(Minecraft client) {
        this.client = client;
        MinecraftForge.EVENT_BUS.register(this);
    }

    @SubscribeEvent
    public void onAttackEntity(AttackEntityEvent event) {
        // Only targets of type field_200729_aH are stored; the cast to PlayerEntity relies on that
        // check.
        if (event.getPlayer().func_130014_f_().field_72995_K) {
            if (event.getTarget().func_200600_R() != EntityType.field_200729_aH) {
                // Hitting a non-matching target sets lastAttack to 0. getElapsed then returns the
                // whole epoch time, which hides the overlay until the next matching hit.
                lastAttack = 0;
                return;
            }
            lastAttack = System.currentTimeMillis();
            if (target != event.getTarget()) {
                target = (PlayerEntity) event.getTarget();
            }
        }
    }

    @SubscribeEvent
    public void onRenderOverlay(RenderGameOverlayEvent.Post event) {
        if (event.getType() != RenderGameOverlayEvent.ElementType.HOTBAR) return;
        if (!Config.isCrosshair()) return;
        // The target is kept after the time window, so a later hit on the same player shows the
        // number again.
        if (getElapsed() > 10000) return;
        if (target == null) return;

        float currentHealth = target.func_110143_aJ();
        float absorption = target.func_110139_bj();
        // Health plus absorption is truncated, so 7.5 plus 4.0 shows as 11.
        int totalHealth = (int) (currentHealth + absorption);

        FontRenderer font = client.field_71466_p;
        MatrixStack matrix = event.getMatrixStack();

        // 获取颜色
        Style style = Style.field_240709_b_.func_240712_a_(getColor(currentHealth, absorption));
        
        // 检查优势 (只有在开启配置且条件满足时才生效)
        if (Config.isPriority() && hasAdvantage(target)) {
            style = style.func_244282_c(true); // 优势状态
        }

        StringTextComponent textComp = new StringTextComponent(String.valueOf(totalHealth));
        textComp.func_230530_a_(style);
        
        int textW = font.func_238414_a_(textComp);
        matrix.func_227860_a_();
        float scale = Config.getScale();
        int screenH = client.func_228018_at_().func_198087_p();
        int screenW = client.func_228018_at_().func_198107_o();
        // The x of -textW/2 centers the number, and yOffset is scaled too: at scale 2 and yOffset
        // 10 the text sits 20 units below center.
        matrix.func_227861_a_(screenW / 2.0, screenH / 2.0, 0);
        matrix.func_227862_a_(scale, scale, 1.0f);
        font.func_243246_a(matrix, textComp, -textW / 2.0f, Config.getYOffset(), 0xFFFF0000);
        matrix.func_227865_b_();
    }

    @SubscribeEvent
    public void onRenderNameplate(RenderNameplateEvent event) {
        if (event.getEntity() instanceof PlayerEntity) {
            PlayerEntity playerEntity = (PlayerEntity) event.getEntity();
            float currentHealth = playerEntity.func_110143_aJ();
            float absorption = playerEntity.func_110139_bj();
            int totalHealth = (int) (currentHealth + absorption);
            // The health text is appended to the component from func_230532_e_, and that result is
            // set back as the nameplate content.
            IFormattableTextComponent originalContent = event.getContent().func_230532_e_();
            StringTextComponent healthComponent = new StringTextComponent(" " + totalHealth);
            
            Style style = Style.field_240709_b_.func_240712_a_(getColor(currentHealth, absorption));
            
            // 检查优势
            if (Config.isPriority() && hasAdvantage(playerEntity)) {
                style = style.func_244282_c(true); // 优势状态
            }

            healthComponent.func_230530_a_(style);
            originalContent.func_230529_a_(healthComponent);
            event.setContent(originalContent);
        }
    }

    /**
     * 优势算法：
     * 1. 敌人血量必须 < 15 HP (低血量)
     * 2. 我方综合评分 > 敌方综合评分
     */
    private boolean hasAdvantage(PlayerEntity enemy) {
        // Returns false if field_71439_g is null or the enemy has 15 or more health. Otherwise
        // each side scores health plus absorption plus a quarter of func_75115_e. For example,
        // 20+0+5=25 against 10+0+2=12 gives true, and equal scores give false.
        if (client.field_71439_g == null) return false;
        if (enemy.func_110143_aJ() >= 15.0f) return false; // 敌方血量充足，无优势

        float myScore = client.field_71439_g.func_110143_aJ() + client.field_71439_g.func_110139_bj() + 
                        (client.field_71439_g.func_71024_bL().func_75115_e() / 4.0f);
        
        float enemyScore = enemy.func_110143_aJ() + enemy.func_110139_bj() + 
                           (enemy.func_71024_bL().func_75115_e() / 4.0f);

        return myScore > enemyScore;
    }

    private long getElapsed() {
        return System.currentTimeMillis() - lastAttack;
    }

    private TextFormatting getColor(float health, float absorption) {
        // Any absorption gives gold first. Otherwise each bound is inclusive: 5 is red, 7 gold, 12
        // yellow, 18 green, and anything above 20 dark green.
        if (absorption > 0) return TextFormatting.GOLD;
        if (health <= 5) return TextFormatting.RED;
        if (health <= 10) return TextFormatting.GOLD;
        if (health <= 15) return TextFormatting.YELLOW;
        if (health <= 20) return TextFormatting.GREEN;
        return TextFormatting.DARK_GREEN;
    }
}
