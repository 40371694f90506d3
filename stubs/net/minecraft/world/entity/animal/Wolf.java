// Stand-in for the game's wolf: its state is plain fields that the host sets.
package net.minecraft.world.entity.animal;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.DyeColor;

/**
 * Unlike the game's wolf, this one is built with no entity type or level.
 */
public class Wolf extends Entity {
    public boolean tame;
    public Entity owner;
    public float health = 20;
    public float maxHealth = 20;
    public boolean orderedToSit;
    public boolean baby;
    public boolean angry;
    public DyeColor collarColor = DyeColor.RED;

    public boolean isTame() {
        return tame;
    }

    public Entity getOwner() {
        return owner;
    }

    public float getHealth() {
        return health;
    }

    public float getMaxHealth() {
        return maxHealth;
    }

    public boolean isOrderedToSit() {
        return orderedToSit;
    }

    public boolean isBaby() {
        return baby;
    }

    public boolean isAngry() {
        return angry;
    }

    public DyeColor getCollarColor() {
        return collarColor;
    }
}
