// Stand-in for DamageSource, not the real one.
package net.minecraft.world.damagesource;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public record DamageSource(ResourceLocation type) {
    public boolean is(TagKey<DamageType> tag) { return tag.values().contains(type); }
}
