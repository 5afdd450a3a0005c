// Stand-in for PoseStack, not the real one.
package com.mojang.blaze3d.vertex;

/** Keeps the scale it was given. */
public class PoseStack {
    public float scale = 1.0F;

    public void scale(float x, float y, float z) { scale *= x; }
}
