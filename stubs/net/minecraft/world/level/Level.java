// Stand-in for Level, not the real one.
package net.minecraft.world.level;

import java.util.*;

import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.phys.AABB;

/** A client or server side world: its entities, and the sounds, entity events and particles it was given, in plain lists. */
public class Level {
    /**
     * Coordinates are ignored; only the particle name is recorded.
     */
    public record Sound(SoundEvent sound, float volume) {
    }

    public record EntityEvent(Entity entity, byte id) {
    }

    public final List<Entity> entities = new ArrayList<>();
    public final List<Sound> sounds = new ArrayList<>();
    public final List<EntityEvent> entityEvents = new ArrayList<>();
    public final List<String> particles = new ArrayList<>();
    private final boolean clientSide;
    private long dayTime;

    public Level(boolean clientSide) { this.clientSide = clientSide; }
    public boolean isClientSide() { return clientSide; }
    public boolean addFreshEntity(Entity entity) { return entities.add(entity); }
    public void broadcastEntityEvent(Entity entity, byte id) { entityEvents.add(new EntityEvent(entity, id)); }
    public void playSound(SoundEvent sound, float volume) { sounds.add(new Sound(sound, volume)); }
    public void addParticle(String particle, double x, double y, double z) { particles.add(particle); }
    public void setDayTime(long dayTime) { this.dayTime = dayTime; }
    public boolean isNight() { return dayTime % 24000 >= 13000 && dayTime % 24000 < 23000; }

    public <T extends Entity> List<T> getEntitiesOfClass(Class<T> type, AABB box) {
        return entities.stream().filter(type::isInstance).map(type::cast).filter(entity -> entity.getBoundingBox().intersects(box)).toList();
    }

    /**
     * A negative distance is squared here, so it still limits the search, unlike the game, where
     * it means no limit.
     */
    public Player getNearestPlayer(Entity entity, double distance) {
        return entities.stream().filter(Player.class::isInstance).map(Player.class::cast).filter(player -> player.distanceToSqr(entity) <= distance * distance)
                .min(Comparator.comparingDouble(player -> player.distanceToSqr(entity))).orElse(null);
    }
}
