// Stand-in for InteractionResult, not the real one.
package net.minecraft.world;

public enum InteractionResult {
    SUCCESS, PASS
}
