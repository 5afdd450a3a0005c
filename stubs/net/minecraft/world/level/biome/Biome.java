// Stand-in for Biome, not the real one.
package net.minecraft.world.level.biome;

public class Biome {
}
