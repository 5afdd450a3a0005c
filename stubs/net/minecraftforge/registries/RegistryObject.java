// Stand-in for RegistryObject, not the real one.
package net.minecraftforge.registries;

import java.util.function.Supplier;

public class RegistryObject<T> implements Supplier<T> {
    T value;

    @Override
    public T get() {
        // Forge throws NullPointerException when absent, not IllegalStateException.
        if (value == null) {
            throw new IllegalStateException("Registry object not present yet");
        }
        return value;
    }
}
