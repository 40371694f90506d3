/*
 * Draws a fading stats panel for a tame wolf under the crosshair, on top of the hotbar. Each frame
 * onRenderGui updates the shared fields currentAlpha, lastWolfSeenTime and lastWolf, then calls
 * renderDogStats, which applies currentAlpha to every colour it draws. Hunger and mood labels come
 * from the wolf's health fraction through small threshold helpers.
 */
package com.example.yourdogstats.client;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;

public class DogStatsOverlay {
    /**
     * Opacity from 0 to 1, written by the handler every frame and read by the renderer.
     */
    private float currentAlpha = 0.0f;
    /**
     * Wall-clock milliseconds of the last frame a tame wolf was targeted; starting at 0 makes the
     * elapsed time huge, so the panel starts hidden.
     */
    private long lastWolfSeenTime = 0;
    /**
     * Kept so the panel can keep drawing while it fades after the crosshair leaves the wolf; it is
     * never cleared.
     */
    private Wolf lastWolf;
    private static final long FADE_DURATION_MS = 300;
    private static final long LINGER_DURATION_MS = 500;

    private static final ResourceLocation HEART_CONTAINER_SPRITE = ResourceLocation.withDefaultNamespace("hud/heart/container");
    private static final ResourceLocation HEART_FULL_SPRITE = ResourceLocation.withDefaultNamespace("hud/heart/full");
    private static final ResourceLocation HEART_HALF_SPRITE = ResourceLocation.withDefaultNamespace("hud/heart/half");

    @SubscribeEvent
    public void onRenderGui(RenderGuiLayerEvent.Post event) {
        // Filtering to the hotbar's post event draws the panel once per frame, above the hotbar,
        // instead of after every layer.
        if (!event.getName().equals(VanillaGuiLayers.HOTBAR)) return;

        Minecraft mc = Minecraft.getInstance();
        // With no player or level, as on the title screen, nothing is drawn.
        if (mc.player == null || mc.level == null) return;

        Entity target = mc.crosshairPickEntity;
        Wolf wolfTarget = target instanceof Wolf wolf ? wolf : null;

        long now = System.currentTimeMillis();

        // An untamed wolf counts as no target and goes through the fade branch.
        if (wolfTarget != null && wolfTarget.isTame()) {
            lastWolfSeenTime = now;
            lastWolf = wolfTarget;
            // Alpha rises 0.1 per frame on a wolf, so it reaches full after about 10 frames.
            currentAlpha = Math.min(1.0f, currentAlpha + 0.1f);
            renderDogStats(event.getGuiGraphics(), mc, wolfTarget);
        } else {
            long elapsed = now - lastWolfSeenTime;
            if (elapsed < FADE_DURATION_MS + LINGER_DURATION_MS) {
                float fadeProgress = 1.0f;
                if (elapsed > LINGER_DURATION_MS) {
                    // For example, at elapsed 650 the linger has been exceeded by 150, so
                    // fadeProgress is 1 - 150/300 = 0.5; from 800 on the outer branch sets 0.
                    fadeProgress = 1.0f - ((float)(elapsed - LINGER_DURATION_MS) / FADE_DURATION_MS);
                }
                currentAlpha = Math.max(0, fadeProgress);
            } else {
                currentAlpha = 0.0f;
            }
            // The last wolf is still drawn; renderDogStats returns early once the alpha is too
            // low.
            if (lastWolf != null) renderDogStats(event.getGuiGraphics(), mc, lastWolf);
        }
    }

    private void renderDogStats(GuiGraphics guiGraphics, Minecraft mc, Wolf wolf) {
        Font font = mc.font;
        int screenWidth = mc.getWindow().getGuiScaledWidth();
        int screenHeight = mc.getWindow().getGuiScaledHeight();

        int panelWidth = 180;
        int panelHeight = 110;
        // The panel sits 20 px right of centre and is vertically centred; on a 480x270 scaled
        // screen it starts at (260, 80).
        int panelX = screenWidth / 2 + 20;
        int panelY = screenHeight / 2 - panelHeight / 2;

        int alpha = (int)(currentAlpha * 255);
        // Alpha 5 or below, below roughly 0.024 opacity, skips all drawing.
        if (alpha <= 5) return;

        String ownerName = wolf.getOwner() != null ? wolf.getOwner().getName().getString() : "Unknown";
        float health = wolf.getHealth();
        float maxHealth = wolf.getMaxHealth();
        // Hunger is derived from this health fraction, not from any food value.
        float healthPercent = health / maxHealth;

        String hungerStatus = getHungerStatus(healthPercent);
        int hungerColor = getHungerColor(healthPercent);
        String mood = getMood(wolf, healthPercent);
        int moodColor = getMoodColor(wolf, healthPercent);
        String moodEmoji = getMoodEmoji(wolf, healthPercent);
        boolean isSitting = wolf.isOrderedToSit();
        String sittingText = isSitting ? "Sitting" : "Following";
        int sittingColor = isSitting ? 0xFFAA00 : 0x55FF55;
        String ageText = wolf.isBaby() ? "Puppy" : "Adult";
        int ageColor = wolf.isBaby() ? 0xFFCC00 : 0xAABBCC;
        // The collar colour tints the border, which is capped at alpha 100 so it stays
        // translucent.
        int collarColor = wolf.getCollarColor().getTextureDiffuseColor();

        // Border
        guiGraphics.fill(panelX - 2, panelY - 2, panelX + panelWidth + 2, panelY + panelHeight + 2,
                colorWithAlpha(collarColor, (int)(currentAlpha * 100)));
        // Background
        guiGraphics.fill(panelX, panelY, panelX + panelWidth, panelY + panelHeight,
                ((int)(currentAlpha * 180)) << 24);

        int y = panelY + 6;
        guiGraphics.drawCenteredString(font, "Dog Stats", panelX + panelWidth / 2, y,
                colorWithAlpha(0xFF5555, alpha));
        y += 14;

        // Divider
        guiGraphics.fill(panelX + 5, y, panelX + panelWidth - 5, y + 1, colorWithAlpha(0x666666, alpha));
        y += 6;

        // Owner
        guiGraphics.drawString(font, "Owner: " + ownerName, panelX + 6, y, colorWithAlpha(0xFFAA00, alpha));
        y += 12;

        // Health with Hearts
        guiGraphics.drawString(font, "Health:", panelX + 6, y, colorWithAlpha(0xFF5555, alpha));

        int heartsX = panelX + 50;

        // One heart per 2 HP, rounded up: 20 max health gives 10 hearts; 40 gives 20, in rows of
        // 10 spaced 8 px across and 9 px down.
        int maxHearts = (int)Math.ceil(maxHealth / 2.0);
        for (int i = 0; i < maxHearts; i++) {
            int row = i / 10;
            int col = i % 10;

            int hX = heartsX + col * 8;
            int hY = y + (row * 9) - 1;

            guiGraphics.blitSprite(HEART_CONTAINER_SPRITE, hX, hY, 9, 9);

            // Heart i covers health above 2i up to 2i+2; with health 7, heart 3 (value 8) draws
            // half and heart 4 (value 10) leaves only the container.
            float heartValue = (i + 1) * 2;
            if (health >= heartValue) {
                guiGraphics.blitSprite(HEART_FULL_SPRITE, hX, hY, 9, 9);
            }
            else if (health > heartValue - 2) {
                guiGraphics.blitSprite(HEART_HALF_SPRITE, hX, hY, 9, 9);
            }
        }

        // (maxHearts+9)/10 is the row count rounded up; one row advances 13, two rows 22, never
        // less than 12.
        y += Math.max(12, (maxHearts + 9) / 10 * 9 + 4);

        // Hunger
        guiGraphics.drawString(font, "Hunger: " + hungerStatus, panelX + 6, y, colorWithAlpha(hungerColor, alpha));
        y += 12;
        // Mood
        guiGraphics.drawString(font, "Mood: " + moodEmoji + " " + mood, panelX + 6, y, colorWithAlpha(moodColor, alpha));
        y += 12;
        // Sitting
        guiGraphics.drawString(font, "Status: " + sittingText, panelX + 6, y, colorWithAlpha(sittingColor, alpha));
        y += 12;
        // Age
        guiGraphics.drawString(font, "Age: " + ageText, panelX + 6, y, colorWithAlpha(ageColor, alpha));
    }

    private String getHungerStatus(float healthPercent) {
        if (healthPercent >= 0.9f) return "Full";
        if (healthPercent >= 0.6f) return "Satisfied";
        // For example, 0.75 gives Satisfied; Hungry and Starving both get red from getHungerColor.
        if (healthPercent >= 0.3f) return "Hungry";
        return "Starving!";
    }
    private int getHungerColor(float healthPercent) {
        if (healthPercent >= 0.9f) return 0x55FF55;
        if (healthPercent >= 0.6f) return 0xFFFF55;
        return 0xFF5555;
    }
    private String getMood(Wolf wolf, float healthPercent) {
        if (wolf.isAngry()) return "Angry!";
        // Anger takes precedence over sitting; colour and emoji ignore sitting, so a sitting wolf
        // at half health shows ":| Relaxed" in grey.
        if (wolf.isOrderedToSit()) {
            return "Relaxed";
        }
        if (healthPercent >= 0.8f) return "Happy";
        return "Neutral";
    }
    private int getMoodColor(Wolf wolf, float healthPercent) {
        if (wolf.isAngry()) return 0xFF5555;
        if (healthPercent >= 0.8f) return 0x55FF55;
        return 0xAAAAAA;
    }
    private String getMoodEmoji(Wolf wolf, float healthPercent) {
        if (wolf.isAngry()) return ">:(";
        if (healthPercent >= 0.8f) return ":)";
        return ":|";
    }
    private int colorWithAlpha(int rgb, int alpha) {
        // Replaces the top byte with alpha, expected 0-255: (0xFF5555, 128) gives 0x80FF5555.
        return (alpha << 24) | (rgb & 0x00FFFFFF);
    }
}
