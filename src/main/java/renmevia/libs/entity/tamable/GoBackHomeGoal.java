package renmevia.libs.entity.tamable;

import net.minecraft.world.entity.ai.goal.Goal;

/**
 * Walks an untamed mob back to where it spawned once it is more than 16 blocks away.
 */
public class GoBackHomeGoal extends Goal {
    private final VariantTamableAnimal mob;

    public GoBackHomeGoal(VariantTamableAnimal mob) {
        this.mob = mob;
    }

    @Override
    public boolean canUse() {
        // Squared distances skip a root: 16 * 16 = 256, so farther than 16 blocks. home stays null
        // until finalizeSpawn.
        return !mob.isTame() && mob.home != null && mob.position().distanceToSqr(mob.home) > 16 * 16;
    }

    @Override
    public void start() {
        // One path request at speed 1.0.
        mob.getNavigation().moveTo(mob.home.x, mob.home.y, mob.home.z, 1.0D);
    }
}
