/*
 * Drives the mod's HUD panel by hand: the mod is built once, setUp aims the shared Minecraft
 * singleton at a tamed wolf, and frame posts one layer-render event to NeoForge.EVENT_BUS and
 * returns the calls a recording GuiGraphics collected. Tests change wolf or client fields between
 * frames and assert on those strings. The mod outlives each test and fades by wall-clock time, so
 * tests that need a hidden panel sleep 850 ms first.
 */
package com.example.yourdogstats;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.mojang.blaze3d.platform.Window;
import java.util.List;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.DyeColor;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

public class YourDogStatsTest {
    private final Minecraft mc = Minecraft.getInstance();
    /**
     * JUnit 4 builds a new instance per test, so each test starts with a default wolf: 20 of 20
     * health, a red collar and no owner.
     */
    private final Wolf wolf = new Wolf();

    @BeforeClass
    public static void loadMod() {
        // frame posts to NeoForge.EVENT_BUS, not to this bus, so the panel tests pass only if the
        // mod listens there.
        new YourDogStats(BusBuilder.builder().build());
    }

    @Before
    public void setUp() {
        mc.player = new Entity();
        mc.level = new Object();
        mc.window = new Window(427, 240);
        wolf.tame = true;
        mc.crosshairPickEntity = wolf;
    }

    private List<String> frame(ResourceLocation layer) {
        GuiGraphics graphics = new GuiGraphics();
        NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(layer, graphics));
        return graphics.calls;
    }

    private List<String> frame() {
        return frame(VanillaGuiLayers.HOTBAR);
    }

    /**
     * orElseThrow fails the test when no call draws this exact quoted text, so drawn doubles as an
     * assertion.
     */
    private String drawn(String text) {
        return frame().stream().filter(c -> c.contains('"' + text + '"')).findFirst().orElseThrow();
    }

    private long count(List<String> calls, String part) {
        return calls.stream().filter(c -> c.contains(part)).count();
    }

    /**
     * An ARGB colour such as #FF55FF55 exceeds int range; parseUnsignedInt accepts it, and >>> 24
     * keeps only the alpha, 255 here.
     */
    private int titleAlpha() {
        return Integer.parseUnsignedInt(drawn("Dog Stats").split("#")[1], 16) >>> 24;
    }

    @Test
    public void loadingTheModDrawsThePanelForATamedWolf() {
        wolf.owner = new Entity();
        wolf.owner.name = "Alex";
        drawn("Dog Stats");
        drawn("Owner: Alex");
    }

    @Test
    public void heartsShowHealthInRowsOfTen() {
        wolf.health = 7;
        List<String> calls = frame();
        // At 20 max health each container holds 2 points, 10 in all; 7 health gives 3 full and 1
        // half.
        assertEquals(10, count(calls, "container"));
        assertEquals(3, count(calls, "full"));
        assertEquals(1, count(calls, "half"));

        wolf.maxHealth = 40;
        calls = frame();
        assertEquals(20, count(calls, "container"));
        // Token 3 of a blitSprite line is its y, so at 40 max health the 20 containers span two
        // rows.
        assertEquals(2, calls.stream().filter(c -> c.contains("container")).map(c -> c.split(" ")[3]).distinct().count());
    }

    @Test
    public void hungerFollowsTheHealthRatio() {
        // endsWith checks only the RGB digits. The health ratio picks the word: 1.0 is Full, 12/20
        // = 0.6 Satisfied, 6/20 = 0.3 Hungry, 5/20 = 0.25 Starving.
        assertTrue(drawn("Hunger: Full").endsWith("55FF55"));
        wolf.health = 12;
        assertTrue(drawn("Hunger: Satisfied").endsWith("FFFF55"));
        wolf.health = 6;
        assertTrue(drawn("Hunger: Hungry").endsWith("FF5555"));
        wolf.health = 5;
        assertTrue(drawn("Hunger: Starving!").endsWith("FF5555"));
    }

    @Test
    public void moodStatusAndAgeFollowTheWolf() {
        assertTrue(drawn("Mood: :) Happy").endsWith("55FF55"));
        drawn("Status: Following");
        drawn("Age: Adult");
        wolf.health = 10;
        assertTrue(drawn("Mood: :| Neutral").endsWith("AAAAAA"));
        wolf.orderedToSit = true;
        wolf.baby = true;
        // Sitting turns Neutral into Relaxed at the same 10 health; the anger set below overrides
        // it.
        assertTrue(drawn("Mood: :| Relaxed").endsWith("AAAAAA"));
        assertTrue(drawn("Status: Sitting").endsWith("FFAA00"));
        drawn("Age: Puppy");
        wolf.angry = true;
        assertTrue(drawn("Mood: >:( Angry!").endsWith("FF5555"));
    }

    @Test
    public void ownerlessWolfAndCollarBorder() {
        wolf.collarColor = DyeColor.BLUE;
        drawn("Owner: Unknown");
        // The first call is the border fill, which ends in the collar's RGB: 0000FF for blue.
        String border = frame().get(0);
        assertTrue(border.startsWith("fill") && border.endsWith(String.format("%06X", DyeColor.BLUE.getTextureDiffuseColor())));
    }

    @Test
    public void noPanelWithoutATamedWolfOnTheHotbarLayerOfAWorld() throws InterruptedException {
        // Lets a panel lingering from an earlier test fade out, so each empty frame below reflects
        // only its own condition.
        Thread.sleep(850);
        wolf.tame = false;
        assertTrue(frame().isEmpty());
        wolf.tame = true;
        assertTrue(frame(VanillaGuiLayers.CROSSHAIR).isEmpty());
        mc.crosshairPickEntity = new Entity();
        assertTrue(frame().isEmpty());
        mc.crosshairPickEntity = wolf;
        mc.level = null;
        assertTrue(frame().isEmpty());
        mc.level = new Object();
        mc.player = null;
        assertTrue(frame().isEmpty());
    }

    @Test
    public void panelFadesInLingersAndFadesOut() throws InterruptedException {
        mc.crosshairPickEntity = null;
        Thread.sleep(850);
        frame();
        mc.crosshairPickEntity = wolf;
        assertEquals(25, titleAlpha());
        assertEquals(51, titleAlpha());
        mc.crosshairPickEntity = null;
        // Losing the target keeps the panel at full alpha; it then fades out within about 850 ms.
        assertEquals(255, titleAlpha());
        Thread.sleep(550);
        assertTrue(titleAlpha() < 255);
        Thread.sleep(300);
        assertTrue(frame().isEmpty());
        mc.crosshairPickEntity = wolf;
        // Retargeting restarts the fade-in at 25, and the tenth frame reaches 255.
        assertEquals(25, titleAlpha());
        for (int frame = 2; frame < 10; frame++) {
            frame();
        }
        assertEquals(255, titleAlpha());
    }

    @Test
    public void modsTomlNamesTheClientOnlyModClass() throws Exception {
        assertArrayEquals(new Dist[] {Dist.CLIENT}, YourDogStats.class.getAnnotation(Mod.class).dist());
        String toml = new String(getClass().getResourceAsStream("/META-INF/neoforge.mods.toml").readAllBytes());
        assertTrue(toml.contains("modId=\"" + YourDogStats.class.getAnnotation(Mod.class).value() + "\""));
    }
}
