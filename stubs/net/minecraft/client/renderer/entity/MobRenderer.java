// Stand-in for MobRenderer, not the real one.
package net.minecraft.client.renderer.entity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.model.EntityModel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Mob;

public abstract class MobRenderer<T extends Mob, M extends EntityModel<T>> {
    /**
     * Discards the model and shadow radius, which the game keeps.
     */
    protected MobRenderer(EntityRendererProvider.Context context, M model, float shadowRadius) { }
    public abstract ResourceLocation getTextureLocation(T entity);
    public void scale(T entity, PoseStack poseStack, float partialTick) { }
}
