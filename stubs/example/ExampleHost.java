// Example host: a stand-in for the game that loads the mod, not the real one.
package example;

import renmevia.animalgarden.prairiedog.mob.ModMob;
import renmevia.animalgarden.prairiedog.setup.*;

import java.lang.reflect.Method;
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

    /** Loads the mod once: its constructor, the registration phase, then the attribute and spawn placement events. */
    public static synchronized void load() {
        if (!loaded) {
            FMLJavaModLoadingContext context = new FMLJavaModLoadingContext();
            new ModSetup(context);
            context.getModBusGroup().runRegistration();
            post(new EntityAttributeCreationEvent(), ModEvents.class);
            post(new SpawnPlacementRegisterEvent(), ModEvents.class);
            loaded = true;
        }
    }

    /** Calls each method of the subscribers that takes the event. */
    public static <E> E post(E event, Class<?>... subscribers) {
        for (Class<?> subscriber : subscribers) {
            for (Method method : subscriber.getDeclaredMethods()) {
                if (method.getParameterCount() == 1 && method.getParameterTypes()[0].isInstance(event)) {
                    try {
                        method.invoke(null, event);
                    } catch (ReflectiveOperationException e) {
                        throw new IllegalStateException(e);
                    }
                }
            }
        }
        return event;
    }

    /** The renderer that ClientInit registers, made with the layers it registers. */
    @SuppressWarnings("unchecked")
    public static MobRenderer<ModMob, ?> renderer() {
        var renderers = post(new EntityRenderersEvent.RegisterRenderers(), ClientInit.class).renderers;
        var layers = post(new EntityRenderersEvent.RegisterLayerDefinitions(), ClientInit.class).layers;
        return ((EntityRendererProvider<ModMob>) renderers.get(Registrations.MOB.get())).create(new EntityRendererProvider.Context(layers));
    }

    public static ModMob spawn(Level level, double x, double z) {
        ModMob mob = Registrations.MOB.get().create(level, EntitySpawnReason.NATURAL);
        mob.setPos(x, 64, z);
        mob.setOnGround(true);
        level.addFreshEntity(mob);
        return mob;
    }

    public static void main(String[] args) {
        load();
        System.out.println("Registered: " + ForgeRegistries.ENTITY_TYPES.getKey(Registrations.MOB.get()) + ", " + ForgeRegistries.ITEMS.getKey(Registrations.MOB_SPAWN_EGG_ITEM.get())
                + ", " + ForgeRegistries.SOUND_EVENTS.getKey(Registrations.IDLE.get()) + ", " + ForgeRegistries.SOUND_EVENTS.getKey(Registrations.YAHOO.get())
                + ", " + ForgeRegistries.SOUND_EVENTS.getKey(Registrations.DANGER.get()));
        for (String biome : List.of("minecraft:plains", "minecraft:savanna", "minecraft:desert")) {
            System.out.println("Spawns in " + biome + ": " + post(new BiomeLoadingEvent(ResourceLocation.parse(biome)), ForgeEvents.class).getSpawns().getSpawner(MobCategory.CREATURE).stream()
                    .map(spawn -> "weight " + spawn.weight() + ", " + spawn.minCount() + " to " + spawn.maxCount()).toList());
        }
        ServerLevel level = new ServerLevel();
        Player player = new Player(level);
        player.setPos(0, 64, 0);
        level.addFreshEntity(player);
        ModMob mob = spawn(level, 2, 0);
        System.out.println("Prairie dog: " + (mob.isMale() ? "male" : "female") + ", health " + mob.getHealth() + ", texture " + renderer().getTextureLocation(mob));
        player.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(BuiltInRegistries.ITEM.get(ResourceLocation.parse("wheat_seeds")), 16));
        for (int fed = 1; fed <= 16 && !mob.isTame(); fed++) {
            mob.mobInteract(player, InteractionHand.MAIN_HAND);
            System.out.println("Fed seed " + fed + (mob.isTame() ? ": tamed, sitting " + mob.isOrderedToSit() : ""));
        }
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
