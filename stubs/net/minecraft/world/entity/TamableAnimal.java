// Stand-in for TamableAnimal, not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public abstract class TamableAnimal extends Animal {
    private LivingEntity owner;
    private boolean orderedToSit;

    protected TamableAnimal(EntityType<? extends TamableAnimal> type, Level level) { super(type, level); }
    /**
     * Only stores the owner; the game also sets a tame flag.
     */
    public void tame(Player player) { owner = player; }
    public boolean isTame() { return owner != null; }
    public LivingEntity getOwner() { return owner; }
    public boolean isOwnedBy(LivingEntity entity) { return entity == owner; }
    public boolean isOrderedToSit() { return orderedToSit; }
    public void setOrderedToSit(boolean orderedToSit) { this.orderedToSit = orderedToSit; }
}
