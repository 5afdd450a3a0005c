// Stand-in for PathType, not the real one.
package net.minecraft.world.level.pathfinder;

public enum PathType {
    POWDER_SNOW, LAVA
}
