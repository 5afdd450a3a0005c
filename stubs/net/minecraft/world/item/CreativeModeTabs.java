// Stand-in for CreativeModeTabs, not the real one.
package net.minecraft.world.item;

public class CreativeModeTabs {
    public static final CreativeModeTab SPAWN_EGGS = new CreativeModeTab(), FOOD_AND_DRINKS = new CreativeModeTab();
}
