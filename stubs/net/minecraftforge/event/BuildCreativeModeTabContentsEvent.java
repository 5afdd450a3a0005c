// Stand-in for BuildCreativeModeTabContentsEvent, not the real one.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.item.*;

/**
 * Here getTabKey holds the tab, not its key.
 */
public record BuildCreativeModeTabContentsEvent(CreativeModeTab getTabKey, List<Item> entries) {
    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this(tab, new ArrayList<>()); }
    public void accept(Item item) { entries.add(item); }
}
