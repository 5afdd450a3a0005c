package renmevia.animalgarden.prairiedog.setup;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import renmevia.animalgarden.prairiedog.config.ModConfigs;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import example.ExampleHost;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.entity.SpawnPlacements;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.level.biome.MobSpawnSettings.SpawnerData;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

class ModSetupTest {
    @BeforeAll
    static void load() {
        ExampleHost.load();
    }

    @Test
    void loadingReadsTheConfigAndRegistersUnderTheModId() throws Exception {
        Path file = Path.of("config", "animalgarden_prairiedog.properties");
        Files.writeString(file, "MAX=6\nsoundVolume=0.5\n");
        new ModSetup(new FMLJavaModLoadingContext());
        assertEquals(List.of(6, 0.5F, 10), List.of(ModConfigs.MAX, ModConfigs.soundVolume, ModConfigs.WEIGHT));
        ModConfigs.MAX = 4;
        ModConfigs.soundVolume = 1.0F;
        Files.delete(file);
        ModConfigs.registerConfigs();
        assertTrue(Files.readAllLines(file).containsAll(List.of("MAX=4", "soundVolume=1.0", "BIOMES=minecraft\\:plains,minecraft\\:savanna")));

        ForgeSpawnEggItem egg = (ForgeSpawnEggItem) Registrations.MOB_SPAWN_EGG_ITEM.get();
        assertSame(Registrations.MOB.get(), egg.type.get());
        assertEquals("animalgarden_prairiedog:prairiedog animalgarden_prairiedog:mob_spawn_egg", ForgeRegistries.ENTITY_TYPES.getKey(Registrations.MOB.get()) + " " + ForgeRegistries.ITEMS.getKey(egg));
        for (var sound : List.of(Registrations.IDLE, Registrations.YAHOO, Registrations.DANGER)) {
            assertEquals(ModSetup.MODID, ForgeRegistries.SOUND_EVENTS.getKey(sound.get()).getNamespace());
        }
    }

    @Test
    void aPrairieDogHasItsAttributes() {
        var mob = ExampleHost.spawn(new ServerLevel(), 0, 0);
        assertEquals(10.0F, mob.getHealth());
        assertEquals(0.2D, mob.getAttributeValue(Attributes.MOVEMENT_SPEED), 1.0E-6D);
    }

    @Test
    void spawnRuleRefusesACrowdAndZeroWeight() {
        ServerLevel level = new ServerLevel();
        BlockPos spot = new BlockPos(0, 64, 0);
        for (int i = 1; i < 8; i++) {
            ExampleHost.spawn(level, 20, i);
            ExampleHost.spawn(level, 40, i);
        }
        assertTrue(SpawnPlacements.checkSpawnRules(Registrations.MOB.get(), level, spot));
        ExampleHost.spawn(level, 20, 0);
        assertFalse(SpawnPlacements.checkSpawnRules(Registrations.MOB.get(), level, spot));

        ModConfigs.WEIGHT = 0;
        ExampleHost.post(new SpawnPlacementRegisterEvent(), ModEvents.class);
        assertFalse(SpawnPlacements.checkSpawnRules(Registrations.MOB.get(), new ServerLevel(), spot));
        ModConfigs.WEIGHT = 10;
        ExampleHost.post(new SpawnPlacementRegisterEvent(), ModEvents.class);
    }

    @Test
    void theEggGoesIntoTheSpawnEggsTabOnly() {
        assertEquals(List.of(Registrations.MOB_SPAWN_EGG_ITEM.get()), ExampleHost.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.SPAWN_EGGS), ModEvents.class).entries);
        assertEquals(List.of(), ExampleHost.post(new BuildCreativeModeTabContentsEvent(CreativeModeTabs.FOOD_AND_DRINKS), ModEvents.class).entries);
    }

    @Test
    void biomeSpawnsFollowTheConfigList() {
        assertEquals(1, spawns("minecraft:plains, desert", "minecraft:desert"));
        assertEquals(1, spawns("plains,othermod:steppe", "othermod:steppe"));
        assertEquals(1, spawns("desert", "minecraft:desert"));
        assertEquals(0, spawns("plains,desert", "minecraft:savanna"));
        ModConfigs.WEIGHT = 0;
        assertEquals(0, spawns("plains,desert", "minecraft:plains"));
        assertEquals(0, spawns("plains", "minecraft:plains"));
        ModConfigs.WEIGHT = 10;
        ModConfigs.BIOMES = "minecraft:plains,minecraft:savanna";
    }

    private static int spawns(String biomes, String biome) {
        ModConfigs.BIOMES = biomes;
        List<SpawnerData> spawns = ExampleHost.post(new BiomeLoadingEvent(ResourceLocation.parse(biome)), ForgeEvents.class).getSpawns().getSpawner(MobCategory.CREATURE);
        spawns.forEach(spawn -> assertEquals(new SpawnerData(Registrations.MOB.get(), ModConfigs.WEIGHT, ModConfigs.MIN, ModConfigs.MAX), spawn));
        return spawns.size();
    }
}
