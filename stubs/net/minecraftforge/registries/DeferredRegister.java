// Stand-in for DeferredRegister, not the real one.
package net.minecraftforge.registries;

import java.util.*;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.eventbus.api.bus.BusGroup;

public record DeferredRegister<T>(Registry<T> registry, String modid, List<Runnable> entries) {
    public static <T> DeferredRegister<T> create(Registry<T> registry, String modid) { return new DeferredRegister<>(registry, modid, new ArrayList<>()); }
    public void register(BusGroup bus) { bus.onRegistration(() -> entries.forEach(Runnable::run)); }

    /**
     * Duplicate names are not rejected here; Forge's DeferredRegister throws on them.
     */
    public <I extends T> RegistryObject<I> register(String name, Supplier<? extends I> supplier) {
        RegistryObject<I> object = new RegistryObject<>();
        entries.add(() -> registry.register(ResourceLocation.fromNamespaceAndPath(modid, name), object.value = supplier.get()));
        return object;
    }
}
