/*
 * Common-side handlers that set up the mob once its type exists: they give it an attribute set,
 * register where and how densely it may spawn on the ground using config values, and add its spawn
 * egg to the spawn-egg creative tab.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.config.ModConfigs;
import renmevia.animalgarden.prairiedog.mob.ModMob;
import renmevia.libs.enums.MobSpawnPlacementType;

import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.event.entity.EntityAttributeCreationEvent;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = ModSetup.MODID)
public class ModEvents
{
    @SubscribeEvent
    public static void entityAttributeCreationEvent(EntityAttributeCreationEvent event)
    {
        // build() turns the builder from createAttributes into the fixed attribute supplier stored
        // under the mob's type, which the game reads when each instance is created.
        event.put(Registrations.MOB.get(), ModMob.createAttributes().build());
    }

    @SubscribeEvent
    public static void registerSpawnPlacements(SpawnPlacementRegisterEvent event)
    {
        // Hands the config weight, the size of the area searched, and the cap on same-type mobs in
        // that area to the shared helper that builds the ground placement rule.
        MobSpawnPlacementType.registerGroundMobPlacement(event, Registrations.MOB.get(),
                ModConfigs.WEIGHT, ModConfigs.checkAreaSizeForMobsOfSameTypeWhenSpawning, ModConfigs.maxMobOfSameTypeAroundAreaWhenSpawning);
    }

        @SubscribeEvent
        public static void registerCreativeModeTab(BuildCreativeModeTabContentsEvent event) {
            // This event fires once per creative tab being filled; the key check keeps the egg out
            // of every tab but the spawn-egg one.
            if (event.getTabKey() == CreativeModeTabs.SPAWN_EGGS) {
                event.accept(Registrations.MOB_SPAWN_EGG_ITEM.get());
            }
    }
}
