// Stand-in for AttributeSupplier, not the real one.
package net.minecraft.world.entity.ai.attributes;

import java.util.HashMap;
import java.util.Map;

public class AttributeSupplier {
    final Map<String, Double> values = new HashMap<>();

    public static Builder builder() { return new Builder(); }
    /**
     * A missing attribute throws NullPointerException here and IllegalArgumentException in the
     * game.
     */
    public double getValue(String attribute) { return values.get(attribute); }

    public static class Builder extends AttributeSupplier {
        public Builder add(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public AttributeSupplier build() { return this; }
    }
}
