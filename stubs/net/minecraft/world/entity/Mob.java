// Stand-in for Mob, not the real one.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.goal.GoalSelector;
import net.minecraft.world.entity.ai.navigation.PathNavigation;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.pathfinder.PathType;

public abstract class Mob extends LivingEntity {
    public final GoalSelector goalSelector = new GoalSelector();
    protected final PathNavigation navigation = new PathNavigation();
    private LivingEntity target;

    /** As in the game, the goals are registered here, before any subclass field is set. */
    protected Mob(EntityType<? extends Mob> type, Level level) {
        super(type, level);
        registerGoals();
    }

    public static AttributeSupplier.Builder createMobAttributes() { return AttributeSupplier.builder(); }
    protected void registerGoals() { }
    public PathNavigation getNavigation() { return navigation; }
    public LivingEntity getTarget() { return target; }
    public void setTarget(LivingEntity target) { this.target = target; }
    /**
     * Ignored here; the game stores the malus for pathfinding.
     */
    public void setPathfindingMalus(PathType type, float malus) { }
    public boolean removeWhenFarAway(double distanceToClosestPlayer) { return true; }
    /**
     * Does nothing and takes no difficulty or group data, unlike the game's.
     */
    public void finalizeSpawn(ServerLevel level, EntitySpawnReason reason) { }
}
