/*
 * Client model for the mob: a layer key under the mod id and mob name, plus a body layer built
 * from an empty mesh on a 64 by 32 texture.
 */
package renmevia.animalgarden.prairiedog.mob;

import renmevia.animalgarden.prairiedog.setup.ModSetup;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.model.geom.ModelLayerLocation;
import net.minecraft.client.model.geom.ModelPart;
import net.minecraft.client.model.geom.builders.LayerDefinition;
import net.minecraft.client.model.geom.builders.MeshDefinition;
import net.minecraft.resources.ResourceLocation;

public class ModMobModel extends EntityModel<ModMob> {
    /**
     * The layer key's namespace is the mod id, its path is the mob name, and the layer is "main".
     */
    public static final ModelLayerLocation LAYER_LOCATION = new ModelLayerLocation(ResourceLocation.fromNamespaceAndPath(ModSetup.MODID, ModSetup.MOBNAME), "main");
    private final ModelPart root;

    public ModMobModel(ModelPart root) {
        this.root = root;
    }

    /** A blank placeholder layer: the model's geometry and keyframes are art that is not here yet. */
    public static LayerDefinition createBodyLayer() {
        return LayerDefinition.create(new MeshDefinition(), 64, 32);
    }
}
