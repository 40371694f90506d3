// Stand-in for the game's dye colours: the collar colours that the example offers.
package net.minecraft.world.item;

public enum DyeColor {
    RED(0xFF0000), GREEN(0x00FF00), BLUE(0x0000FF);

    private final int textureDiffuseColor;

    DyeColor(int textureDiffuseColor) {
        this.textureDiffuseColor = textureDiffuseColor;
    }

    public int getTextureDiffuseColor() {
        return textureDiffuseColor;
    }
}
