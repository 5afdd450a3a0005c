// Stand-in for BuildCreativeModeTabContentsEvent, not the real one.
package net.minecraftforge.event;

import java.util.*;

import net.minecraft.world.item.*;

public class BuildCreativeModeTabContentsEvent {
    public final List<Item> entries = new ArrayList<>();
    private final CreativeModeTab tab;

    public BuildCreativeModeTabContentsEvent(CreativeModeTab tab) { this.tab = tab; }
    public CreativeModeTab getTabKey() { return tab; }
    public void accept(Item item) { entries.add(item); }
}
