// Example host: a stand-in for the game that loads the mod, not the real one.
package example;

import static renmevia.animalgarden.prairiedog.setup.Registrations.*;

import renmevia.animalgarden.prairiedog.mob.ModMob;
import renmevia.animalgarden.prairiedog.setup.*;

import java.util.*;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.entity.*;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.event.entity.*;
import net.minecraftforge.event.world.BiomeLoadingEvent;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.ForgeRegistries;

public class ExampleHost {
    private static boolean loaded;

    /**
     * Fires registration, attribute and spawn-placement events by hand, once per run; in the game,
     * the mod loader fires these events itself.
     */
    public static synchronized void load() {
        if (!loaded) {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            new ModSetup(context);
            context.getModBusGroup().runRegistration();
            ModEvents.entityAttributeCreationEvent(new EntityAttributeCreationEvent());
            ModEvents.registerSpawnPlacements(new SpawnPlacementRegisterEvent());
            loaded = true;
        }
    }

    @SuppressWarnings("unchecked")
    public static MobRenderer<ModMob, ?> renderer() {
        var renderers = new EntityRenderersEvent.RegisterRenderers();
        var layers = new EntityRenderersEvent.RegisterLayerDefinitions();
        ClientInit.registerEntityRenderer(renderers);
        ClientInit.registerLayerDefinitions(layers);
        return ((EntityRendererProvider<ModMob>) renderers.renderers.get(MOB.get())).create(new EntityRendererProvider.Context(layers.layers));
    }

    public static ModMob spawn(Level level, double x, double z) {
        ModMob mob = MOB.get().create(level, EntitySpawnReason.NATURAL);
        mob.setPos(x, 64, z);
        mob.setOnGround(true);
        level.addFreshEntity(mob);
        return mob;
    }

    public static void main(String[] args) {
        load();
        System.out.println("Registered " + ForgeRegistries.ENTITY_TYPES.getKey(MOB.get()) + ", " + ForgeRegistries.ITEMS.getKey(MOB_SPAWN_EGG_ITEM.get()) + ", "
                + List.of(IDLE, YAHOO, DANGER).stream().map(sound -> ForgeRegistries.SOUND_EVENTS.getKey(sound.get())).toList());
        for (String biome : List.of("minecraft:plains", "minecraft:savanna", "minecraft:desert")) {
            BiomeLoadingEvent event = new BiomeLoadingEvent(ResourceLocation.parse(biome));
            ForgeEvents.onBiomesLoad(event);
            System.out.println("Spawns in " + biome + ": " + event.getSpawns().getSpawner(MobCategory.CREATURE).stream()
                    .map(spawn -> "weight " + spawn.weight() + ", " + spawn.minCount() + " to " + spawn.maxCount()).toList());
        }
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
        ModMob mob = spawn(level, 2, 0);
        mob.finalizeSpawn(level, EntitySpawnReason.NATURAL);
        System.out.println("Prairie dog: " + (mob.isMale() ? "male" : "female") + ", variant " + mob.getBodyVariant() + ", health " + mob.getHealth() + ", texture " + renderer().getTextureLocation(mob));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("wheat_seeds")), 16));
        for (int fed = 1; fed <= 16 && !mob.isTame(); fed++) {
            mob.mobInteract(player, InteractionHand.MAIN_HAND);
            System.out.println("Fed seed " + fed + (mob.isTame() ? ": tamed, sitting " + mob.isOrderedToSit() : ""));
        }
        // Sets the day time by hand for each of 24000 ticks, one full day; in the game, time
        // advances on its own.
        for (int tick = 0; tick < 24000; tick++) {
            level.setDayTime(tick);
            int behavior = mob.getBehaviorType();
            mob.tick();
            if (mob.getBehaviorType() != behavior) {
                System.out.println("Tick " + tick + (behavior == 4 ? ": wakes up" : ": falls asleep"));
            }
        }
        System.out.println("Over a day and a night: sounds " + level.sounds.stream().collect(Collectors.groupingBy(sound -> sound.sound().location().getPath(), TreeMap::new, Collectors.counting()))
                + ", entity events " + level.entityEvents.stream().collect(Collectors.groupingBy(Level.EntityEvent::id, TreeMap::new, Collectors.counting()))
                + ", dug up " + level.entities.stream().filter(ItemEntity.class::isInstance).map(item -> ((ItemEntity) item).getItem()).toList());
    }
}
