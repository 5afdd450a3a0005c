// Stand-in for Registry, not the real one.
package net.minecraft.core;

import java.util.*;
import java.util.function.Function;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

/** Ids to values. Given the game's own entries, it makes a plain one for a "minecraft" id on its first lookup. */
public class Registry<T> {
    private final Map<ResourceLocation, T> values = new LinkedHashMap<>();
    private final Function<ResourceLocation, T> builtIn;

    public Registry(Function<ResourceLocation, T> builtIn) { this.builtIn = builtIn; }
    public void register(ResourceLocation id, T value) { values.put(id, value); }

    public T get(ResourceLocation id) {
        if (builtIn != null && id.getNamespace().equals("minecraft")) {
            values.computeIfAbsent(id, builtIn);
        }
        return values.get(id);
    }

    public ResourceLocation getKey(T value) {
        return values.keySet().stream().filter(id -> values.get(id) == value).findFirst().orElse(null);
    }

    public List<Holder<T>> getTagOrEmpty(TagKey<T> tag) {
        return tag.values().stream().map(this::get).filter(Objects::nonNull).map(Holder::direct).toList();
    }
}
