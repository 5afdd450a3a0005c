// Stand-in for PathNavigation, not the real one.
package net.minecraft.world.entity.ai.navigation;

import net.minecraft.world.phys.Vec3;

/** Keeps where the mob was sent and at what speed; nothing walks it there. */
public class PathNavigation {
    public Vec3 target;
    public double speedModifier = 1.0D;

    public void stop() { target = null; }
}
