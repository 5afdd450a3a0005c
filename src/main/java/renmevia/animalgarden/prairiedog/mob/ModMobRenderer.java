/*
 * Draws the mob with a model baked from its layer and picks the texture from the body variant. It
 * passes the base tamable renderer its scale factors for babies, males and females, and its
 * animation speed. Eye overlay textures are returned as null.
 */
package renmevia.animalgarden.prairiedog.mob;

import renmevia.animalgarden.prairiedog.setup.ModSetup;
import renmevia.libs.entity.renderer.DefaultTamableAnimalRenderer;
import renmevia.libs.helper.ModResourceLocation;

import net.minecraft.client.renderer.entity.EntityRendererProvider;

@SuppressWarnings("null")
public class ModMobRenderer extends DefaultTamableAnimalRenderer<ModMob> {
    public static final ModResourceLocation T0 = new ModResourceLocation(ModSetup.MODID, "textures/entity/0.png");
    public static final ModResourceLocation T1 = new ModResourceLocation(ModSetup.MODID, "textures/entity/1.png");
    public static final ModResourceLocation T2 = new ModResourceLocation(ModSetup.MODID, "textures/entity/2.png");
    public static final ModResourceLocation T3 = new ModResourceLocation(ModSetup.MODID, "textures/entity/3.png");
    public static final ModResourceLocation T4 = new ModResourceLocation(ModSetup.MODID, "textures/entity/4.png");
    public static final ModResourceLocation T5 = new ModResourceLocation(ModSetup.MODID, "textures/entity/5.png");

    public ModMobRenderer(EntityRendererProvider.Context pContext) {
        super(pContext, new ModMobModel(pContext.bakeLayer(ModMobModel.LAYER_LOCATION)), 0F);
    }
    
    public float babySize() {
        return 0.5F;
    }

    public float animationSpeed() {
        return 0.5F;
    }

    /**
     * Variants 1 to 5 map to T1 to T5, and 0 or any other value falls back to T0.
     */
    public ModResourceLocation getModTextureLocation(ModMob entity) {
        if (entity.getBodyVariant() == 1) {
            return T1;
        }
        else if (entity.getBodyVariant() == 2) {
            return T2;
        }
        else if (entity.getBodyVariant() == 3) {
            return T3;
        }
        else if (entity.getBodyVariant() == 4) {
            return T4;
        }
        else if (entity.getBodyVariant() == 5) {
            return T5;
        }
        else return T0;
    }

    //disabled

    public ModResourceLocation getLeftEyeTextureLocation(ModMob entity) {
        return null;
    }

    public ModResourceLocation getRightEyeTextureLocation(ModMob entity) {
        return null;
    }

    /**
     * Gender scale factors given to the base renderer, with males drawn slightly larger than
     * females (0.85 vs 0.75).
     */
    public float maleSize() {
        return 0.85F;
    }

    public float femaleSize() {
        return 0.75F;
    }
}
