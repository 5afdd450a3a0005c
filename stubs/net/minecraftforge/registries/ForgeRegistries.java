// Stand-in for ForgeRegistries, not the real one.
package net.minecraftforge.registries;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.Item;

public class ForgeRegistries {
    public static final Registry<Item> ITEMS = BuiltInRegistries.ITEM;
    /**
     * Unlike ITEMS, these skip the built-in registries.
     */
    public static final Registry<SoundEvent> SOUND_EVENTS = new Registry<>(null);
    public static final Registry<EntityType<?>> ENTITY_TYPES = new Registry<>(null);
}
