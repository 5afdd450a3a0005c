// Stand-in for ModelPart, not the real one.
package net.minecraft.client.model.geom;

public class ModelPart {
}
