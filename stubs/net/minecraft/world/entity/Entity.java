// Stand-in for Entity, not the real one.
package net.minecraft.world.entity;

import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.*;

/** No physics: an entity stays where it is put, on the ground only when told so. */
public abstract class Entity {
    public int tickCount;
    private final EntityType<?> type;
    private final Level level;
    private final RandomSource random = RandomSource.create();
    private Vec3 position = Vec3.ZERO, deltaMovement = Vec3.ZERO;
    private boolean onGround;

    protected Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    public EntityType<?> getType() { return type; }
    public Level level() { return level; }
    public RandomSource getRandom() { return random; }
    public Vec3 position() { return position; }
    public void setPos(double x, double y, double z) { position = new Vec3(x, y, z); }
    public void teleportTo(double x, double y, double z) { setPos(x, y, z); }
    public double distanceToSqr(Entity other) { return position.distanceToSqr(other.position); }
    public Vec3 getDeltaMovement() { return deltaMovement; }
    public void setDeltaMovement(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public boolean onGround() { return onGround; }
    public void setOnGround(boolean onGround) { this.onGround = onGround; }
    /**
     * Drops the pitch, and gives the level no position for the sound.
     */
    public void playSound(SoundEvent sound, float volume, float pitch) { level.playSound(sound, volume); }
    /**
     * Only counts ticks; there is no movement or physics, unlike the game.
     */
    public void tick() { tickCount++; }
    /**
     * Ignores every event id.
     */
    public void handleEntityEvent(byte id) { }

    public AABB getBoundingBox() {
        double half = type.width / 2;
        return new AABB(position.x - half, position.y, position.z - half, position.x + half, position.y + type.height, position.z + half);
    }

    public ItemEntity spawnAtLocation(ServerLevel level, ItemStack stack) {
        ItemEntity item = new ItemEntity(level, position, stack);
        level.addFreshEntity(item);
        return item;
    }
}
