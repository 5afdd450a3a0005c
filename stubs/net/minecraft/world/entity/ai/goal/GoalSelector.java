// Stand-in for GoalSelector, not the real one.
package net.minecraft.world.entity.ai.goal;

import java.util.ArrayList;
import java.util.List;

public class GoalSelector {
    private final List<Goal> goals = new ArrayList<>();

    /**
     * Priority is ignored; the game orders goals by it.
     */
    public void addGoal(int priority, Goal goal) { goals.add(goal); }
    public List<Goal> getAvailableGoals() { return goals; }
}
