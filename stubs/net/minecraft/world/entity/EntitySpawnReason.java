// Stand-in for EntitySpawnReason, not the real one.
package net.minecraft.world.entity;

public enum EntitySpawnReason {
    NATURAL, BREEDING
}
