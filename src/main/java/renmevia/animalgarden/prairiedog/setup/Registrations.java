/*
 * Declares the mod's registry entries and tag keys as static fields; three deferred registers
 * collect the entries, and each RegistryObject field is a handle that resolves only after init has
 * attached its register to the mod bus and registration has run. Other setup classes reach the mob
 * type and spawn egg through these handles.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.mob.ModMob;
import renmevia.libs.helper.RegisterFunctions;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.eventbus.api.bus.BusGroup;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class Registrations
{
    /**
     * All three registers share MODID as namespace, so each entry name below lives under
     * animalgarden_prairiedog.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ModSetup.MODID);
    public static final DeferredRegister<SoundEvent> SOUNDS = DeferredRegister.create(ForgeRegistries.SOUND_EVENTS, ModSetup.MODID);
    public static final DeferredRegister<EntityType<?>> ENTITIES = DeferredRegister.create(ForgeRegistries.ENTITY_TYPES, ModSetup.MODID);

    /**
     * Tag keys only name tags; their members come from data files, and creating a key registers
     * nothing.
     */
    public static final TagKey<Biome> BIOMES_TAG = RegisterFunctions.createBiomeTag(ModSetup.MODID, "mob");
    public static final TagKey<Item> RANDOM_ITEM = RegisterFunctions.bind(ModSetup.MODID, "random_item");
    public static final TagKey<DamageType> IMMUNITY = RegisterFunctions.createDamageTypeTag(ModSetup.MODID, "immunity");
    /**
     * The registry name doubles as the sound id, for example entity.animalgarden_prairiedog.yahoo;
     * the supplier runs only when SOUNDS registers.
     */
    public static final RegistryObject<SoundEvent> YAHOO = SOUNDS.register("entity." + ModSetup.MODID + ".yahoo", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".yahoo"));
    public static final RegistryObject<SoundEvent> IDLE = SOUNDS.register("entity." + ModSetup.MODID + ".idle", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".idle"));
    public static final RegistryObject<SoundEvent> DANGER = SOUNDS.register("entity." + ModSetup.MODID + ".danger", () -> RegisterFunctions.createVariableRangeEvent(ModSetup.MODID, "entity." + ModSetup.MODID + ".danger"));
    public static final RegistryObject<EntityType<ModMob>> MOB = RegisterFunctions.registerMob(ENTITIES, ModSetup.MODID, ModSetup.MOBNAME, ModMob::new, MobCategory.CREATURE, 0.6f, 0.5f);
    /**
     * The egg receives the MOB handle rather than the resolved type, since MOB holds no value yet
     * when this field initializes.
     */
    public static final RegistryObject<Item> MOB_SPAWN_EGG_ITEM = RegisterFunctions.registerSpawnEgg(ITEMS, ModSetup.MODID, "mob_spawn_egg", MOB, 0x985834, 0xE3C48F);

    /**
     * Call once during mod construction, before registry events fire; otherwise the handles above
     * stay empty.
     */
    public static void init(BusGroup modEventBus)
    {
        ENTITIES.register(modEventBus);
        ITEMS.register(modEventBus);
        SOUNDS.register(modEventBus);
    }
}
