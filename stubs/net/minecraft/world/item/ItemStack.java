// Stand-in for ItemStack, not the real one.
package net.minecraft.world.item;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.tags.TagKey;

public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack((Item) null, 0);
    private final Item item;
    private int count;

    public ItemStack(Item item, int count) {
        this.item = item;
        this.count = count;
    }

    public ItemStack(Holder<Item> item) { this(item.value(), 1); }
    public Item getItem() { return item; }
    public int getCount() { return count; }
    /**
     * Count can drop below zero here; the game treats such a stack as empty.
     */
    public void shrink(int amount) { count -= amount; }
    public boolean is(TagKey<Item> tag) { return BuiltInRegistries.ITEM.getTagOrEmpty(tag).stream().anyMatch(holder -> holder.value() == item); }
    @Override public String toString() { return count + " " + BuiltInRegistries.ITEM.getKey(item); }
}
