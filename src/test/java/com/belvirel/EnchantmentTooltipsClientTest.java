/*
 * Starts the game once with no config file, then drives it through text commands and checks what
 * renders print and what the file holds. Before each test the defaults are saved and reloaded, any
 * screen is closed and an item with no enchantments is held, so tests don't see each other's
 * settings.
 */
package com.belvirel;

import static com.belvirel.config.EnchantmentTooltipsConfig.*;
import static org.junit.jupiter.api.Assertions.*;

import com.belvirel.config.ConfigUtility;
import com.belvirel.gui.screen.ingame.ConfigScreen;

import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.main.Main;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/**
 * The mod started once through the stand-in start and driven by its commands.
 */
class EnchantmentTooltipsClientTest {
    private static final Path CONFIG = Path.of("run", "config", "enchantment-tooltips.properties");
    private static String writtenAtStart;

    @BeforeAll
    static void start() throws Exception {
        Files.deleteIfExists(CONFIG);
        // The file was deleted just before, so what is read here is what the start itself wrote.
        Main.start();
        writtenAtStart = Files.readString(CONFIG);
    }

    @BeforeEach
    void reset() {
        ConfigUtility.save(true);
        ConfigUtility.initializeConfig();
        Minecraft.getInstance().setScreen(null);
        Main.run("hold");
    }

    /**
     * Swaps System.out for a buffer while the commands run, because the rendering classes print
     * each draw; the finally restores it even when a command throws.
     */
    private static String run(String... commands) {
        PrintStream out = System.out;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        System.setOut(new PrintStream(bytes, true));
        try {
            List.of(commands).forEach(Main::run);
        } finally {
            System.setOut(out);
        }
        return bytes.toString();
    }

    private static Set<String> rows(String output) {
        return output.lines().map(line -> line.replaceAll(" \"[^\"]*\"| \\S+:\\S+| \\S+$", ""))
                     .collect(Collectors.toSet());
    }

    @Test
    void startWritesDefaultsAndUsesTheFileKeepingDefaultsOfMissingKeys() throws Exception {
        assertEquals("hudEnabled=true\nhudLocation=TopLeft\nrenderEnchantedBook=true\nalwaysShown=false\n",
                     writtenAtStart);
        Files.writeString(CONFIG, "hudLocation=BottomRight\n");
        ConfigUtility.initializeConfig();
        assertEquals(Set.of("text 253 225", "texture 300 221"), rows(run("hold Smite 1", "render")));
    }

    @Test
    void hudListsTheHeldEnchantmentsWithBooks() {
        String output = run("hold Sharpness 5 Smite 1", "render");
        assertTrue(output.contains("\"Sharpness V\"") && output.contains("\"Smite I\""), output);
        assertEquals(4, rows(output).size());
    }

    @Test
    void keyOHidesTheHudAndSaves() throws Exception {
        assertEquals("", run("hold Smite 1", "press O", "render"));
        assertTrue(Files.readString(CONFIG).contains("hudEnabled=false"));
    }

    @Test
    void keyIOpensConfigScreenOverTheOpenScreen() {
        run("press I");
        Screen parent = Minecraft.getInstance().screen;
        // The second press opens a screen over the first, and esc must return to that same
        // instance, not a new one.
        run("press I", "esc");
        assertInstanceOf(ConfigScreen.class, parent);
        assertSame(parent, Minecraft.getInstance().screen);
    }

    @Test
    void configScreenMovesTheLocationAndSavesOnEsc() throws Exception {
        assertEquals("""
            button 0 "HUD Enabled: Disabled"
            button 1 "HUD Location: Top Right"
            button 2 "Render Enchanted Book: Enabled"
            button 3 "Always Shown: Disabled"
            text "Enchantment Tooltips Configuration" 160 15 FFFFFFFF
            """, run("press I", "click 0", "click 1", "render", "esc"));
        assertTrue(Files.readString(CONFIG).contains("hudLocation=TopRight"));
        // Three more presses from TopRight pass BottomLeft and BottomRight and wrap back to
        // TopLeft.
        run("press I", "click 1", "click 1", "click 1");
        assertEquals(Location.TopLeft, HUD_LOCATION.getValue());
    }

    @Test
    void cornersPlaceRowsAndBooksBesideTheWidestName() {
        run("hold Unbreaking 3 Smite 1");
        // Each corner appears twice in Location order, first with the book and then without.
        // Unbreaking III is 84 px wide, so right-corner text at 231 ends at 315, and a book moves
        // it 20 px further in; bottom rows stack upward from y 225.
        String[] expected = {"text 25 9,text 25 25,texture 5 5,texture 5 21", "text 5 9,text 5 25",
            "text 211 9,text 211 25,texture 300 5,texture 300 21", "text 231 9,text 231 25",
            "text 25 225,text 25 209,texture 5 221,texture 5 205", "text 5 225,text 5 209",
            "text 211 225,text 211 209,texture 300 221,texture 300 205", "text 231 225,text 231 209"};
        for (int i = 0; i < expected.length; i++) {
            HUD_LOCATION.setValue(Location.values()[i / 2]);
            RENDER_ENCHANTED_BOOK.setValue(i % 2 == 0);
            assertEquals(Set.of(expected[i].split(",")), rows(run("render")), expected[i]);
        }
    }

    @Test
    void rowsFadeWithTheTooltipTimerUnlessAlwaysShown() {
        // The timer is 40 after hold, 4 after 36 ticks and 0 after 4 more. The text alpha drops
        // from FF to 66, and at 0 the text is no longer drawn, leaving only the book's 0.00 line.
        String output = run("hold Smite 1", "render", "tick 36", "render", "tick 4", "render");
        ALWAYS_SHOWN.setValue(true);
        output += run("render");
        assertEquals(List.of("FF55FFFF", "1.00", "6655FFFF", "0.51", "0.00", "FF55FFFF", "1.00"),
                     output.lines().map(line -> line.substring(line.lastIndexOf(' ') + 1)).toList());
    }

    @Test
    void cursesAreRedEnderEyesPurpleAndNoEnchantmentsDrawNothing() {
        assertTrue(run("hold Curse_of_Binding 1", "render").contains("FFFF5555"));
        assertTrue(run("hold Ender_Eyes 1", "render").contains("FFFF55FF"));
        // A hold with no pairs holds an item without enchantments, so nothing is drawn.
        assertEquals("", run("hold", "render"));
    }
}
