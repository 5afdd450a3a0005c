// Stand-in for EntityType, not the real one.
package net.minecraft.world.entity;

import net.minecraft.world.entity.ai.attributes.*;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class EntityType<T extends Entity> {
    public static final EntityType<Player> PLAYER = new EntityType<>(null, 0.6F, 1.8F);
    public static final EntityType<ItemEntity> ITEM = new EntityType<>(null, 0.25F, 0.25F);
    static {
        PLAYER.attributes = AttributeSupplier.builder().add(Attributes.MAX_HEALTH, 20.0D).build();
    }
    public float width, height;
    public AttributeSupplier attributes;
    public SpawnPlacements.SpawnPredicate<T> spawnRule;
    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory, float width, float height) {
        this.factory = factory;
        this.width = width;
        this.height = height;
    }

    /**
     * The spawn reason is ignored here.
     */
    public T create(Level level, EntitySpawnReason reason) { return factory.create(this, level); }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public record Builder<T extends Entity>(EntityType<T> type) {
        /**
         * Drops the category, and size starts at zero rather than the game's 0.6 by 1.8 default.
         */
        public static <T extends Entity> Builder<T> of(EntityFactory<T> factory, MobCategory category) { return new Builder<>(new EntityType<>(factory, 0, 0)); }

        public Builder<T> sized(float width, float height) {
            type.width = width;
            type.height = height;
            return this;
        }

        public EntityType<T> build() { return type; }
    }
}
