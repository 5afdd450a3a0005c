// Stand-in for SpawnPlacements, not the real one.
package net.minecraft.world.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;

public class SpawnPlacements {
    public interface SpawnPredicate<T extends Entity> {
        boolean test(EntityType<T> type, ServerLevel level, BlockPos pos);
    }

    public static <T extends Entity> boolean checkSpawnRules(EntityType<T> type, ServerLevel level, BlockPos pos) {
        // With no rule set, any position passes.
        return type.spawnRule == null || type.spawnRule.test(type, level, pos);
    }
}
