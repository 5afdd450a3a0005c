// Stand-in for Dist, not the real one.
package net.minecraftforge.api.distmarker;

public enum Dist {
    CLIENT
}
