// Stand-in for NeoForge's physical sides: the game client and the dedicated server.
package net.neoforged.api.distmarker;

public enum Dist {
    CLIENT, DEDICATED_SERVER
}
