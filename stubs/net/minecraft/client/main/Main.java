// Stand-in for the game client's main: loads one mod, then plays typed lines.
package net.minecraft.client.main;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;

import com.google.gson.Gson;
import com.mojang.blaze3d.matrix.MatrixStack;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityType;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.IFormattableTextComponent;
import net.minecraft.util.text.StringTextComponent;
import net.minecraft.util.text.TranslationTextComponent;
import net.minecraft.world.World;

import net.minecraftforge.client.event.ClientChatEvent;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.client.event.RenderNameplateEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.player.AttackEntityEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

public class Main {
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final Minecraft.NewChatGui CHAT = MC.field_71456_v.func_146158_b();
    private static final World WORLD = new World(true);

    /**
     * Unlike the game's main, which parses launch options and opens a window, this takes a mod
     * class name and then plays lines from standard input.
     */
    public static void main(String[] args) throws Exception {
        load(args[0]);
        join();
        for (Scanner in = new Scanner(System.in, "UTF-8"); in.hasNextLine(); ) play(in.nextLine().trim());
    }

    public static void load(String modClass) throws Exception {
        Class<?> mod = Class.forName(modClass);
        String modId = mod.getAnnotation(Mod.class).value();
        try (InputStreamReader lang = new InputStreamReader(mod.getResourceAsStream("/assets/" + modId + "/lang/en_us.json"), "UTF-8")) {
            TranslationTextComponent.LANGUAGE.putAll(new Gson().fromJson(lang, Map.class));
        }
        ModLoadingContext.get().setActiveMod(modId);
        mod.getConstructor().newInstance();
        FMLJavaModLoadingContext.get().getModEventBus().post(new FMLClientSetupEvent());
    }

    public static void join() {
        MC.field_71439_g = new PlayerEntity(WORLD, 20, 0, 5);
        MC.connection = new Minecraft.ClientPlayNetHandler();
        EVENT_BUS.post(new EntityJoinWorldEvent(MC.field_71439_g, WORLD));
    }

    /**
     * Has no game counterpart: 'suggest', 'me', 'hit', 'frame', 'nameplate' and 'click' are
     * scripted actions, and other lines go to chat. The last three numbers give a player's health,
     * absorption and saturation.
     */
    public static void play(String line) {
        System.out.println("> " + line);
        String[] words = line.split(" ");
        List<IFormattableTextComponent> buttons = new ArrayList<>();
        // Buttons come from the previous line's chat, so 'click 1' picks its first clickable part.
        CHAT.received.forEach(text -> text.parts().stream().filter(part -> part.getStyle().getClickEvent() != null).forEach(buttons::add));
        CHAT.received.clear();
        if (line.equals("suggest")) MC.func_147114_u().func_195515_i().getAllUsage().forEach(System.out::println);
        else if (words[0].equals("me")) MC.field_71439_g = player(words);
        else if (words[0].equals("hit")) EVENT_BUS.post(new AttackEntityEvent(MC.field_71439_g, words[1].equals("pig") ? new Entity(WORLD, new EntityType()) : player(words)));
        else if (line.equals("frame")) {
            for (RenderGameOverlayEvent.ElementType type : RenderGameOverlayEvent.ElementType.values()) EVENT_BUS.post(new RenderGameOverlayEvent.Post(new MatrixStack(), type));
        } else if (words[0].equals("nameplate")) {
            RenderNameplateEvent tag = new RenderNameplateEvent(player(words), new StringTextComponent(words[1]));
            EVENT_BUS.post(tag);
            MC.field_71466_p.func_243246_a(new MatrixStack(), tag.getContent(), 0, 0, -1);
        } else if (words[0].equals("click")) send(buttons.get(Integer.parseInt(words[1]) - 1).getStyle().getClickEvent().value, false);
        else send(line, true);
    }

    private static PlayerEntity player(String[] words) {
        int n = words.length;
        return new PlayerEntity(WORLD, Float.parseFloat(words[n - 3]), Float.parseFloat(words[n - 2]), Float.parseFloat(words[n - 1]));
    }

    private static void send(String line, boolean typed) {
        if (EVENT_BUS.post(new ClientChatEvent(line))) return;
        if (typed) CHAT.func_146239_a(line);
        CHAT.print(new StringTextComponent("<me> " + line));
    }
}
