// Stand-in for MobCategory, not the real one.
package net.minecraft.world.entity;

public enum MobCategory {
    CREATURE
}
