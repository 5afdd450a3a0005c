// Stand-in for Goal, not the real one.
package net.minecraft.world.entity.ai.goal;

public abstract class Goal {
    /**
     * False by default here; the game's Goal leaves canUse abstract.
     */
    public boolean canUse() { return false; }
    public void start() { }
    public void tick() { }
}
