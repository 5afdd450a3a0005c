// Stand-in for CreativeModeTab, not the real one.
package net.minecraft.world.item;

public class CreativeModeTab {
}
