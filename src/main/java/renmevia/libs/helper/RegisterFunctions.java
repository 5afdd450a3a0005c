/*
 * Helpers that build tag keys and sound events under a given mod id, and that add entity types and
 * spawn eggs to Forge deferred registers. The register methods only queue suppliers. The entity
 * type and egg item are constructed when the registry fires, and the returned RegistryObject
 * resolves to them after that.
 */
package renmevia.libs.helper;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.tags.TagKey;
import net.minecraft.world.damagesource.DamageType;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.biome.Biome;
import net.minecraftforge.common.ForgeSpawnEggItem;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class RegisterFunctions {
    public static TagKey<Biome> createBiomeTag(String modid, String name) {
        return TagKey.create(Registries.BIOME, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    /**
     * Builds an item tag key, as the biome and damage type helpers do for their registries.
     */
    public static TagKey<Item> bind(String modid, String name) {
        return TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public static TagKey<DamageType> createDamageTypeTag(String modid, String name) {
        return TagKey.create(Registries.DAMAGE_TYPE, ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public static SoundEvent createVariableRangeEvent(String modid, String name) {
        // The sound's audible range follows the volume it is played at instead of a fixed range.
        return SoundEvent.createVariableRangeEvent(ResourceLocation.fromNamespaceAndPath(modid, name));
    }

    public static <T extends Mob> RegistryObject<EntityType<T>> registerMob(DeferredRegister<EntityType<?>> register, String modid, String name,
            EntityType.EntityFactory<T> factory, MobCategory category, float width, float height) {
        // Width and height set the hitbox in blocks.
        return register.register(name, () -> EntityType.Builder.of(factory, category).sized(width, height).build());
    }

    public static RegistryObject<Item> registerSpawnEgg(DeferredRegister<Item> register, String modid, String name,
            Supplier<? extends EntityType<? extends Mob>> type, int primaryColor, int secondaryColor) {
        // The egg receives the supplier rather than the type, so it can be registered before the
        // entity type exists.
        return register.register(name, () -> new ForgeSpawnEggItem(type, primaryColor, secondaryColor));
    }
}
