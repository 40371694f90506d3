// Stand-in for the game client: the state that the mod reads.
package net.minecraft.client;

import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.gui.Font;
import net.minecraft.world.entity.Entity;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();

    public Entity player;
    public Object level;
    public Entity crosshairPickEntity;
    public final Font font = new Font();
    public Window window;

    public static Minecraft getInstance() {
        return INSTANCE;
    }

    public Window getWindow() {
        return window;
    }
}
