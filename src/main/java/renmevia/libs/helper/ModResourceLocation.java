/*
 * Wraps a ResourceLocation built once from a namespace and a path, which the renderer unwraps for
 * texture lookups.
 */
package renmevia.libs.helper;

import net.minecraft.resources.ResourceLocation;

public class ModResourceLocation {
    private final ResourceLocation location;

    public ModResourceLocation(String namespace, String path) {
        location = ResourceLocation.fromNamespaceAndPath(namespace, path);
    }

    public ResourceLocation getLocation() {
        return location;
    }
}
