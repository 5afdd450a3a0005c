// Stand-in for ItemEntity, not the real one.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.*;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public class ItemEntity extends Entity {
    private final ItemStack stack;

    /**
     * No pickup delay or motion, unlike the game.
     */
    public ItemEntity(Level level, Vec3 position, ItemStack stack) {
        super(EntityType.ITEM, level);
        this.stack = stack;
        setPos(position.x, position.y, position.z);
    }

    public ItemStack getItem() { return stack; }
}
