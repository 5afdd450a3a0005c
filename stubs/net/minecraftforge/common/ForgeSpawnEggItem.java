// Stand-in for ForgeSpawnEggItem, not the real one.
package net.minecraftforge.common;

import java.util.function.Supplier;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.item.Item;

/** The colours only tint the egg's art, which the stand-in does not draw. */
public class ForgeSpawnEggItem extends Item {
    public final Supplier<? extends EntityType<? extends Mob>> type;

    public ForgeSpawnEggItem(Supplier<? extends EntityType<? extends Mob>> type, int backgroundColor, int highlightColor) { this.type = type; }
}
