// Stand-in for the game's entity: only its name, which the host sets.
package net.minecraft.world.entity;

import net.minecraft.network.chat.Component;

public class Entity {
    public String name = "";

    public Component getName() {
        return () -> name;
    }
}
