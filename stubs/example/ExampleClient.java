// Example host: plays the game's part, starts the mod and prints what its panel drew.
package example;

import com.example.yourdogstats.YourDogStats;
import com.mojang.blaze3d.platform.Window;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.item.DyeColor;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.neoforge.client.event.RenderGuiLayerEvent;
import net.neoforged.neoforge.client.gui.VanillaGuiLayers;
import net.neoforged.neoforge.common.NeoForge;

public class ExampleClient {
    public static void main(String[] args) {
        // Builds the mod itself with a new bus, where the game's mod loader would construct it
        // with the mod's own event bus.
        new YourDogStats(BusBuilder.builder().build());

        Minecraft mc = Minecraft.getInstance();
        mc.player = new Entity();
        mc.level = new Object();
        mc.window = new Window(427, 240);

        Wolf wolf = new Wolf();
        wolf.tame = true;
        if (!args[0].equals("none")) {
            wolf.owner = new Entity();
            wolf.owner.name = args[0];
        }
        wolf.health = Float.parseFloat(args[1]);
        wolf.maxHealth = Float.parseFloat(args[2]);
        for (int i = 3; i < args.length; i++) {
            switch (args[i]) {
                case "sitting" -> wolf.orderedToSit = true;
                case "puppy" -> wolf.baby = true;
                case "angry" -> wolf.angry = true;
                case "untamed" -> wolf.tame = false;
                default -> wolf.collarColor = DyeColor.valueOf(args[i].toUpperCase());
            }
        }
        mc.crosshairPickEntity = wolf;

        GuiGraphics graphics = null;
        for (int frame = 0; frame < 10; frame++) {
            graphics = new GuiGraphics();
            NeoForge.EVENT_BUS.post(new RenderGuiLayerEvent.Post(VanillaGuiLayers.HOTBAR, graphics));
        }
        graphics.calls.forEach(System.out::println);
    }
}
