// Stand-in for MeshDefinition, not the real one.
package net.minecraft.client.model.geom.builders;

public class MeshDefinition {
}
