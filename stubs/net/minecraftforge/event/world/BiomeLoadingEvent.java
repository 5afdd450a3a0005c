// Stand-in for BiomeLoadingEvent, not the real one.
package net.minecraftforge.event.world;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;

public class BiomeLoadingEvent {
    private final ResourceLocation name;
    private final MobSpawnSettingsBuilder spawns = new MobSpawnSettingsBuilder();

    public BiomeLoadingEvent(ResourceLocation name) { this.name = name; }
    public ResourceLocation getName() { return name; }
    public MobSpawnSettingsBuilder getSpawns() { return spawns; }
}
