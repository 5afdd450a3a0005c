// Stand-in for ParticleTypes, not the real one.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final String POOF = "minecraft:poof";
}
