// Stand-in for the game client.
package net.minecraft.client;

import com.mojang.brigadier.CommandDispatcher;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.command.ISuggestionProvider;
import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.util.text.IFormattableTextComponent;

import java.util.ArrayList;
import java.util.List;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    public final IngameGui field_71456_v = new IngameGui();
    public PlayerEntity field_71439_g;
    public final FontRenderer field_71466_p = new FontRenderer();
    public ClientPlayNetHandler connection;

    public static Minecraft func_71410_x() { return INSTANCE; }
    public ClientPlayNetHandler func_147114_u() { return connection; }
    public MainWindow func_228018_at_() { return new MainWindow(); }

    public static class IngameGui {
        private final NewChatGui chat = new NewChatGui();

        public NewChatGui func_146158_b() { return chat; }
    }

    public static class NewChatGui {
        public final List<String> sent = new ArrayList<>();
        public final List<IFormattableTextComponent> received = new ArrayList<>();

        public void func_146239_a(String message) {
            sent.add(message);
            // Also echoes to standard output, which the game's sent history does not.
            System.out.println("(kept in sent history: " + message + ")");
        }

        public void print(IFormattableTextComponent message) {
            received.add(message);
            System.out.println(message);
        }
    }

    public static class ClientPlayNetHandler {
        private final CommandDispatcher<ISuggestionProvider> commands = new CommandDispatcher<>();

        public CommandDispatcher<ISuggestionProvider> func_195515_i() { return commands; }
    }

    public static class MainWindow {
        /**
         * Fixed at 320 by 240, unlike the game's window, whose scaled size follows the real
         * window.
         */
        public int func_198107_o() { return 320; }
        public int func_198087_p() { return 240; }
    }
}
