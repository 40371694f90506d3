/*
 * Client-only mod entry point that, when constructed, registers one overlay instance on the game
 * event bus so its render handler receives GUI layer events.
 */
package com.example.yourdogstats;

import com.example.yourdogstats.client.DogStatsOverlay;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.common.Mod;
import net.neoforged.neoforge.common.NeoForge;

@Mod(value = "yourdogstats", dist = Dist.CLIENT)
public class YourDogStats {
    public YourDogStats(IEventBus modEventBus) {
        // The same instance receives every event, so its fade fields persist across frames.
        NeoForge.EVENT_BUS.register(new DogStatsOverlay());
    }
}
