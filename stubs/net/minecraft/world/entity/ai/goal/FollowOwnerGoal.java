// Stand-in for FollowOwnerGoal, not the real one.
package net.minecraft.world.entity.ai.goal;

import net.minecraft.world.entity.TamableAnimal;

public class FollowOwnerGoal extends Goal {
    public FollowOwnerGoal(TamableAnimal mob, double speedModifier, float startDistance, float stopDistance) { }
}
