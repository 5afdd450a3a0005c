// Stand-in for PoseStack, not the real one.
package com.mojang.blaze3d.vertex;

public class PoseStack {
    public float scale = 1.0F;

    /**
     * Only x is kept and y, z are ignored; the game's PoseStack scales its pose by all three.
     */
    public void scale(float x, float y, float z) { scale *= x; }
}
