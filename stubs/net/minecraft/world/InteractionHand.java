// Stand-in for InteractionHand, not the real one.
package net.minecraft.world;

public enum InteractionHand {
    MAIN_HAND
}
