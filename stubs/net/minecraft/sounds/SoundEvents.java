// Stand-in for SoundEvents, not the real one.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

/**
 * Only two of the game's sounds.
 */
public class SoundEvents {
    public static final SoundEvent ROOTED_DIRT_PLACE = new SoundEvent(ResourceLocation.withDefaultNamespace("block.rooted_dirt.place"));
    public static final SoundEvent ITEM_PICKUP = new SoundEvent(ResourceLocation.withDefaultNamespace("entity.item.pickup"));
}
