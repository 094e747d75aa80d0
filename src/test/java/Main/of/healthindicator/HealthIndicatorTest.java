/*
 * Drives the mod under test through the scripted client in Main, which turns each played line into
 * an attack, render, nameplate or chat event. The mod loads once, and before each test the player
 * rejoins and the settings are reset, since settings persist between tests. Assertions read what
 * the font drew, what chat printed or kept, and the TOML file.
 */
package Main.of.healthindicator;

import static net.minecraftforge.common.MinecraftForge.EVENT_BUS;
import static org.junit.Assert.*;

import net.minecraft.client.Minecraft;
import net.minecraft.client.main.Main;
import net.minecraft.world.World;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.config.ModConfig;

import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.apache.commons.lang3.tuple.Pair;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class HealthIndicatorTest {
    private static final Minecraft MC = Minecraft.func_71410_x();
    private static final Minecraft.NewChatGui CHAT = MC.field_71456_v.func_146158_b();
    private static final File FILE = new File("config/healthindicator-client.toml");

    @BeforeClass
    public static void load() throws Exception {
        FILE.delete();
        Main.load(HealthIndicator.class.getName());
    }

    @Before
    public void joinWithDefaults() {
        // Each test gets a new player with 20 health, 0 absorption and 5 saturation, plus a new
        // connection, and then the join event is posted again.
        Main.join();
        Config.setCrosshair(true);
        Config.setScale(2);
        Config.setYOffset(10);
        Config.setPriority(true);
        // Only sent history needs clearing here, because Main.play empties the received list at
        // the start of every line.
        CHAT.sent.clear();
    }

    /**
     * Returns the live drawn list, so a later call empties what an earlier call returned.
     */
    private static List<String> play(String... lines) {
        MC.field_71466_p.drawn.clear();
        for (String line : lines) Main.play(line);
        return MC.field_71466_p.drawn;
    }

    /**
     * Draw lines read like 'draw Bob{red} 5 at x ...'. Cutting at ' at ' and dropping the
     * 5-character 'draw ' leaves just the styled tag.
     */
    private static String tag(String figures) { return play("nameplate Bob " + figures).get(0).split(" at ")[0].substring(5); }

    @Test
    public void setupRegistersTheOverlayAndTheConfigFile() {
        // frame posts one event per element type, so exactly one draw means the number is drawn
        // for only one of them.
        assertEquals(1, play("hit Bob 10 0 0", "frame").size());
        assertTrue(FILE.exists());
    }

    @Test
    public void clientWorldJoinsFeedSuggestions() {
        EVENT_BUS.post(new EntityJoinWorldEvent(MC.field_71439_g, new World(true)));
        List<String> usage = MC.func_147114_u().func_195515_i().getAllUsage();
        assertEquals(12, usage.size());
        assertEquals("crosshairhealth priority", usage.get(11));
        MC.connection = new Minecraft.ClientPlayNetHandler();
        EVENT_BUS.post(new EntityJoinWorldEvent(MC.field_71439_g, new World(false)));
        assertTrue(MC.func_147114_u().func_195515_i().getAllUsage().isEmpty());
    }

    @Test
    public void chatCommandsChangeAndSaveTheSettings() throws Exception {
        play("/hi size 3", "/healthindicator pos -20", "/crosshairhealth toggle", "/hi priority");
        String file = new String(Files.readAllBytes(FILE.toPath()));
        // (?s) lets .* span lines, so the four keys must appear in this order.
        assertTrue(file.matches("(?s).*crosshair = false.*yOffset = -20.*scale = 3.0.*priority = false.*"));
        assertEquals(4, CHAT.sent.size());
    }

    @Test
    public void theMenuFollowsACommand() {
        play("/hi");
        assertEquals("{gray}Crosshair health: {green bold click=/hi! toggle}ON", CHAT.received.get(2).toString());
        assertEquals("{gray}Size:{white bold}  2.0  {yellow bold click=/hi! size 2.1}[▲]{yellow bold click=/hi! size 1.9}[▼]", CHAT.received.get(3).toString());
        assertTrue(CHAT.received.get(4).toString().matches("\\{gray}Position:.*pos 9.0}\\[▲].*pos 11.0}\\[▼]"));
    }

    @Test
    public void theCrosshairNumberIsCentredAndMovedDown() {
        // '11' is 2 characters of 6 at scale 2, so it is 24 wide and centred on 160, half the stub
        // window's 320.
        assertEquals("[draw {gold underlined}11 at x 148.0 to 172.0, y 140.0]", play("hit Bob 7.5 4 0", "frame").toString());
    }

    @Test
    public void savedSettingsAreReadByTheNextStart() {
        play("/hi size 4");
        Pair<Config.Client, ForgeConfigSpec> next = new ForgeConfigSpec.Builder().configure(Config.Client::new);
        // The active mod id is still set from load, so the second spec reads the same file.
        ModLoadingContext.get().registerConfig(ModConfig.Type.CLIENT, next.getRight());
        assertEquals(4, next.getLeft().scale.get(), 0);
    }

    @Test
    public void nameTagsGetTheHealthColouredByThresholds() {
        Config.setPriority(false);
        String tags = tag("5 0 0") + tag("5.5 0 0") + tag("15 0 0") + tag("20 0 0") + tag("21 0 0") + tag("20 1 0");
        // The last tag shows 20 health plus 1 absorption as 21, but in gold rather than dark_green
        // like plain 21.
        assertEquals("Bob{red} 5Bob{gold} 5Bob{yellow} 15Bob{green} 20Bob{dark_green} 21Bob{gold} 21", tags);
    }

    @Test
    public void advantageNeedsLowHealthAndAHigherScore() {
        assertTrue(tag("14 0 0").contains("underlined"));
        assertFalse(tag("15 0 0").contains("underlined") || tag("14 7.25 0").contains("underlined"));
        Config.setPriority(false);
        assertFalse(tag("14 0 0").contains("underlined"));
    }

    @Test
    public void clicksBadNumbersAndOtherChat() {
        // click 1 runs the first clickable part printed in reply to the previous line.
        play("/hi size abc", "click 1");
        assertFalse(Config.isCrosshair());
        assertEquals(2, Config.getScale(), 0);
        play("/hint");
        assertEquals("[/hi size abc, /hint] [<me> /hint]", CHAT.sent + " " + CHAT.received);
    }

    @Test
    public void nothingIsDrawnAfterAPigOrWithTheCrosshairOff() {
        assertTrue(play("hit Bob 10 0 0", "hit pig", "frame").isEmpty());
        Config.setCrosshair(false);
        assertTrue(play("hit Bob 10 0 0", "frame").isEmpty());
    }
}
