// Stand-in for BiomeLoadingEvent, not the real one.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;

public record BiomeLoadingEvent(ResourceLocation getName, MobSpawnSettingsBuilder getSpawns) {
    /**
     * Spawns start empty, not from the biome's.
     */
    public BiomeLoadingEvent(ResourceLocation name) { this(name, new MobSpawnSettingsBuilder()); }
}
