// Stand-in for AvoidEntityGoal, not the real one.
package net.minecraft.world.entity.ai.goal;

import java.util.function.Predicate;

import net.minecraft.world.entity.*;

public class AvoidEntityGoal<T extends LivingEntity> extends Goal {
    /**
     * Keeps none of its arguments.
     */
    public AvoidEntityGoal(Mob mob, Class<T> avoidClass, float maxDistance, double walkSpeedModifier, double sprintSpeedModifier, Predicate<LivingEntity> avoid) { }
}
