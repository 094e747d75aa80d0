/*
 * Mod entry point that registers the client config, creates the HealthBarGUI overlay during client
 * setup, and handles a chat-typed settings command. Chat messages headed /hi, /healthindicator or
 * /crosshairhealth are cancelled, parsed by handleCommand and answered with a clickable menu. The
 * menu buttons send /hi! commands, which come back through the same onChat path. Config is the
 * only state shared with the overlay.
 */
package Main.of.healthindicator;

import Main.of.healthindicator.ui.HealthBarGUI;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.FloatArgumentType;
import com.mojang.brigadier.arguments.IntegerArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.builder.RequiredArgumentBuilder;

import net.minecraft.client.Minecraft;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.util.text.event.ClickEvent;
import net.minecraft.util.text.event.HoverEvent;
import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod("healthindicator")
public class HealthIndicator {

    public HealthIndicator() {
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, Config.CLIENT_SPEC);
        FMLJavaModLoadingContext.get().getModEventBus().addListener(this::clientSetup);
        MinecraftForge.EVENT_BUS.register(this);
    }

    private void clientSetup(final FMLClientSetupEvent event) {
        new HealthBarGUI(Minecraft.func_71410_x());
    }

    @SubscribeEvent
    public void onJoin(EntityJoinWorldEvent event) {
        // Runs for each player entity joining a world whose field_72995_K flag is set, so the
        // literals are registered again on every such join.
        if (event.getEntity() instanceof PlayerEntity && event.getWorld().field_72995_K) {
            if (Minecraft.func_71410_x().func_147114_u() != null) {
                CommandDispatcher<ISuggestionProvider> dispatcher = Minecraft.func_71410_x().func_147114_u().func_195515_i();
                registerLiteral(dispatcher, "hi");
                registerLiteral(dispatcher, "healthindicator");
                registerLiteral(dispatcher, "crosshairhealth");
            }
        }
    }

    /**
     * Builds the tree name, then size <float>, pos <int>, toggle and priority; no node has an
     * executes handler, so onChat does all of the parsing.
     */
    private void registerLiteral(CommandDispatcher<ISuggestionProvider> dispatcher, String name) {
        dispatcher.register(LiteralArgumentBuilder.<ISuggestionProvider>literal(name)
            .then(LiteralArgumentBuilder.<ISuggestionProvider>literal("size").then(RequiredArgumentBuilder.<ISuggestionProvider, Float>argument("value", FloatArgumentType.floatArg())))
            .then(LiteralArgumentBuilder.<ISuggestionProvider>literal("pos").then(RequiredArgumentBuilder.<ISuggestionProvider, Integer>argument("value", IntegerArgumentType.integer())))
            .then(LiteralArgumentBuilder.<ISuggestionProvider>literal("toggle"))
            .then(LiteralArgumentBuilder.<ISuggestionProvider>literal("priority")));
    }

    @SubscribeEvent
    public void onChat(ClientChatEvent event) {
        String msg = event.getMessage();
        // Only the first space-separated word is compared; an empty message yields one empty word,
        // which matches none of the heads.
        String head = msg.split(" ", 2)[0];
        boolean silent = head.equals("/hi!");
        // The /hi! form is what the menu buttons send; it skips the chat-GUI call made with the
        // raw text.
        if (silent || head.equals("/hi") || head.equals("/healthindicator") || head.equals("/crosshairhealth")) {
            event.setCanceled(true);
            if (!silent) Minecraft.func_71410_x().field_71456_v.func_146158_b().func_146239_a(msg);
            // Rewriting /hi! to /hi gives handleCommand one word layout for both forms; the menu
            // is resent after every matching message, even one that changed nothing.
            handleCommand(msg.replace("/hi!", "/hi"));
            sendConfigMenu();
        }
    }

    /**
     * Expects words as head, sub, value: sub is matched case-insensitively, size and pos need a
     * third word, and an unknown or missing sub changes nothing. A value that fails to parse
     * throws inside the try, and no setting is changed. Size is clamped to 0.5..10, so 25 becomes
     * 10. Pos is parsed as a float, truncated toward zero and clamped to -500..500, so -3.7
     * becomes -3.
     */
    private void handleCommand(String msg) {
        try {
            String[] p = msg.split(" ");
            if (p.length < 2) return;
            String cmd = p[1].toLowerCase();
            if (cmd.equals("toggle")) Config.setCrosshair(!Config.isCrosshair());
            else if (cmd.equals("priority")) Config.setPriority(!Config.isPriority());
            else if (cmd.equals("size") && p.length >= 3) Config.setScale(Math.max(0.5f, Math.min(10, Float.parseFloat(p[2]))));
            else if (cmd.equals("pos") && p.length >= 3) Config.setYOffset(Math.max(-500, Math.min(500, (int)Float.parseFloat(p[2]))));
        } catch (Exception e) {}
    }

    /**
     * Does nothing while field_71439_g is null. Otherwise it posts a blank line, a header, four
     * setting rows and a footer, in that order.
     */
    private void sendConfigMenu() {
        Minecraft mc = Minecraft.func_71410_x();
        if (mc.field_71439_g == null) return;
        mc.field_71439_g.func_146105_b(new StringTextComponent(""), false);
        
        IFormattableTextComponent header = new StringTextComponent("====== Health Indicator ======").func_240701_a_(TextFormatting.GOLD, TextFormatting.BOLD);
        mc.field_71439_g.func_146105_b(header, false);

        mc.field_71439_g.func_146105_b(createToggleLine("healthindicator.menu.indicator", Config.isCrosshair(), "/hi! toggle"), false);
        mc.field_71439_g.func_146105_b(createAdjustLine("healthindicator.menu.size", "size", String.format("%.1f", Config.getScale()), 0.1f), false);
        mc.field_71439_g.func_146105_b(createAdjustLine("healthindicator.menu.pos", "pos", String.valueOf(Config.getYOffset()), 1.0f), false);
        mc.field_71439_g.func_146105_b(createToggleLine("healthindicator.menu.priority", Config.isPriority(), "/hi! priority"), false);

        mc.field_71439_g.func_146105_b(new StringTextComponent("===========================").func_240701_a_(TextFormatting.GOLD, TextFormatting.BOLD), false);
    }

    /**
     * The button shows the on or off label in green or red. A click sends cmd as a chat message,
     * which onChat handles as a silent command.
     */
    private IFormattableTextComponent createToggleLine(String key, boolean state, String cmd) {
        IFormattableTextComponent line = new TranslationTextComponent(key).func_240699_a_(TextFormatting.GRAY);
        String labelKey = state ? "healthindicator.menu.on" : "healthindicator.menu.off";
        IFormattableTextComponent btn = new TranslationTextComponent(labelKey)
            .func_240700_a_(s -> s.func_240712_a_(state ? TextFormatting.GREEN : TextFormatting.RED).func_240713_a_(true)
                .func_240715_a_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd))
                .func_240716_a_(new HoverEvent(HoverEvent.Action.field_230550_a_, new TranslationTextComponent("healthindicator.menu.hover"))));
        return line.func_230529_a_(btn);
    }

    private IFormattableTextComponent createAdjustLine(String key, String type, String value, float step) {
        IFormattableTextComponent line = new TranslationTextComponent(key).func_240699_a_(TextFormatting.GRAY);
        // The value string is only displayed; the step is applied to a fresh read from Config.
        float current = type.equals("size") ? Config.getScale() : Config.getYOffset();
        String upTri = "\u25B2";
        String downTri = "\u25BC";
        // For pos, the up arrow lowers the number, since a smaller yOffset draws the text higher
        // on screen. At yOffset 10 the buttons send pos 9.0 and pos 11.0, which handleCommand
        // truncates to 9 and 11.
        float upVal = type.equals("pos") ? current - step : current + step;
        float downVal = type.equals("pos") ? current + step : current - step;
        line.func_230529_a_(new StringTextComponent("  " + value + "  ").func_240701_a_(TextFormatting.WHITE, TextFormatting.BOLD));
        line.func_230529_a_(createBtn(upTri, "/hi! " + type + " " + upVal));
        line.func_230529_a_(createBtn(downTri, "/hi! " + type + " " + downVal));
        return line;
    }

    private IFormattableTextComponent createBtn(String label, String cmd) {
        return new StringTextComponent("[" + label + "]")
            .func_240700_a_(s -> s.func_240712_a_(TextFormatting.YELLOW).func_240713_a_(true)
                .func_240715_a_(new ClickEvent(ClickEvent.Action.RUN_COMMAND, cmd))
                .func_240716_a_(new HoverEvent(HoverEvent.Action.field_230550_a_, new TranslationTextComponent("healthindicator.menu.hover"))));
    }
}
