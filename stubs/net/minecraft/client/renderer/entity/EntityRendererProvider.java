// Stand-in for EntityRendererProvider, not the real one.
package net.minecraft.client.renderer.entity;

import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.client.model.geom.*;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.world.entity.Mob;

public interface EntityRendererProvider<T extends Mob> {
    /**
     * Returns a MobRenderer here; the game's provider returns any EntityRenderer.
     */
    MobRenderer<T, ?> create(Context context);

    record Context(Map<ModelLayerLocation, Supplier<LayerDefinition>> layers) {
        public ModelPart bakeLayer(ModelLayerLocation location) {
            Supplier<LayerDefinition> layer = layers.get(location);
            if (layer == null) {
                throw new IllegalArgumentException("No model for layer " + location);
            }
            return layer.get().bakeRoot();
        }
    }
}
