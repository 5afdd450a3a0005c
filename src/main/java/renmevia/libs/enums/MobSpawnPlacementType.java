package renmevia.libs.enums;

import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.event.entity.SpawnPlacementRegisterEvent;

public class MobSpawnPlacementType {
    public static <T extends Mob> void registerGroundMobPlacement(SpawnPlacementRegisterEvent event, EntityType<T> type, int weight, int areaSize, int maxMobs) {
        // A spawn is allowed only when weight is positive and fewer than maxMobs of the same type
        // are within areaSize blocks of the spawn block on each axis. Weight is captured here, so
        // a config change needs a new registration.
        event.register(type, (entityType, level, pos) -> weight > 0
                && level.getEntitiesOfClass(Mob.class, new AABB(pos).inflate(areaSize, areaSize, areaSize)).stream()
                        .filter(mob -> mob.getType() == entityType).count() < maxMobs);
    }
}
