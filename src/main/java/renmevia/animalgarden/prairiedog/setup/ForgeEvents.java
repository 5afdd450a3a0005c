/*
 * Adds the mod's mob as a creature spawn to each biome named in the configured biome list while
 * Forge loads biomes. It reads the biome list, spawn weight and group sizes from ModConfigs again
 * for every biome.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.config.ModConfigs;

import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.biome.MobSpawnSettings;
import net.minecraftforge.common.world.MobSpawnSettingsBuilder;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.eventbus.api.EventPriority;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * Subscribes the static handlers below on the FORGE event bus rather than the mod bus.
 */
@Mod.EventBusSubscriber(modid = ModSetup.MODID, bus = Mod.EventBusSubscriber.Bus.FORGE)
public class ForgeEvents {

    // Adds the mob's spawn entry to every biome listed (comma-separated) in the config
    @SubscribeEvent(priority = EventPriority.HIGH)
    public static void onBiomesLoad(final BiomeLoadingEvent event) {
        // Biomes without a registry name are skipped, since the name string is what config entries
        // are compared against.
        if (event.getName() != null) {
            String biomename = event.getName().toString();
            MobSpawnSettingsBuilder spawns = event.getSpawns();
            String biomes = ModConfigs.BIOMES;
            if (biomes != null) {
                if (biomes.contains(" ")) {
                    // Removes every space, so "plains, desert" is treated as "plains,desert".
                    biomes = biomes.replace(" ", "");
                }
                if (biomes.contains(",")) {
                    // For example, "plains,desert" splits into two entries.
                    String[] biomeList = biomes.split(",");
                    if (biomeList.length > 0) {
                        for (String biome : biomeList) {
                            if (biome != null) {
                                if (!biome.contains(":")) {
                                    // An entry without a namespace defaults to Minecraft's, so
                                    // "plains" becomes "minecraft:plains" before the comparison.
                                    biome = "minecraft:" + biome;
                                }
                                if (biome.equals(biomename)) {
                                    // A weight of zero or less disables spawning even for listed
                                    // biomes.
                                    if (ModConfigs.WEIGHT > 0) {
                                        spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.MOB.get(), ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX));
                                    }
                                }
                            }
                        }
                    }
                } else {
                    // A list without commas is treated as a single biome name, with the same
                    // namespace default.
                    if (!biomes.contains(":")) {
                        biomes = "minecraft:" + biomes;
                    }
                    if (biomes.equals(biomename)) {
                        if (ModConfigs.WEIGHT > 0) {
                            spawns.getSpawner(MobCategory.CREATURE).add(new MobSpawnSettings.SpawnerData(Registrations.MOB.get(), ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX));
                        }
                    }
                }
            }
        }
    }
}
