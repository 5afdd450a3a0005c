/*
 * Base renderer for variant tamable animals. Subclasses supply a texture per entity and three size
 * factors, and this class turns them into the texture lookup and the pose scale.
 */
package renmevia.libs.entity.renderer;

import renmevia.libs.entity.tamable.VariantTamableAnimal;
import renmevia.libs.helper.ModResourceLocation;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.resources.ResourceLocation;

public abstract class DefaultTamableAnimalRenderer<T extends VariantTamableAnimal> extends MobRenderer<T, EntityModel<T>> {
    public DefaultTamableAnimalRenderer(EntityRendererProvider.Context context, EntityModel<T> model, float shadowRadius) {
        super(context, model, shadowRadius);
    }

    public abstract ModResourceLocation getModTextureLocation(T entity);

    public abstract float maleSize();

    public abstract float femaleSize();

    public abstract float babySize();

    @Override
    public ResourceLocation getTextureLocation(T entity) {
        return getModTextureLocation(entity).getLocation();
    }

    @Override
    public void scale(T entity, PoseStack poseStack, float partialTick) {
        // Gender picks the base size and a baby multiplies it by babySize. For example, a female
        // size of 0.75 and a baby factor of 0.5 draw a baby female at 0.375.
        float size = entity.isMale() ? maleSize() : femaleSize();
        if (entity.isBaby()) {
            size *= babySize();
        }
        poseStack.scale(size, size, size);
    }
}
