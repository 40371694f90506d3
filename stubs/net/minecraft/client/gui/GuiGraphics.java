// Stand-in for the game's renderer: draws nothing, keeps each call it gets, one line each.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> calls = new ArrayList<>();

    public void fill(int x1, int y1, int x2, int y2, int color) {
        calls.add(String.format("fill %d %d %d %d #%08X", x1, y1, x2, y2, color));
    }

    /**
     * Ignores the font and returns void; the game's drawString draws shadowed text and returns an
     * int.
     */
    public void drawString(Font font, String text, int x, int y, int color) {
        calls.add(String.format("drawString \"%s\" %d %d #%08X", text, x, y, color));
    }

    public void drawCenteredString(Font font, String text, int x, int y, int color) {
        calls.add(String.format("drawCenteredString \"%s\" %d %d #%08X", text, x, y, color));
    }

    public void blitSprite(ResourceLocation sprite, int x, int y, int width, int height) {
        calls.add(String.format("blitSprite %s %d %d %dx%d", sprite, x, y, width, height));
    }
}
