// Stand-in for Registries, not the real one.
package net.minecraft.core.registries;

public class Registries {
    public static final String ITEM = "item", BIOME = "worldgen/biome", DAMAGE_TYPE = "damage_type";
}
