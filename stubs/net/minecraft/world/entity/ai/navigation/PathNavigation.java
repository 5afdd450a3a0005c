// Stand-in for PathNavigation, not the real one.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

public class PathNavigation {
    public Vec3 target;
    public double speedModifier = 1.0D;

    public void stop() { target = null; }
    public void setSpeedModifier(double speedModifier) { this.speedModifier = speedModifier; }

    /**
     * Only records target and speed; nothing moves.
     */
    public void moveTo(double x, double y, double z, double speedModifier) {
        target = new Vec3(x, y, z);
        this.speedModifier = speedModifier;
    }
}
