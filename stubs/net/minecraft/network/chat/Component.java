// Stand-in for the game's text component: only its plain string.
package net.minecraft.network.chat;

public interface Component {
    String getString();
}
