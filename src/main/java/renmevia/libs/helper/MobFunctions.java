/*
 * Static helpers that run level queries and effects for a given entity in its own level.
 */
package renmevia.libs.helper;

import java.util.List;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.phys.AABB;
import net.minecraftforge.registries.ForgeRegistries;

public class MobFunctions {
    public static boolean isFood(ItemStack stack, Entity mob) {
        // Food is the item tag named food in the entity type's own namespace. A mob registered as
        // animalgarden_prairiedog:prairiedog eats items tagged animalgarden_prairiedog:food.
        String namespace = ForgeRegistries.ENTITY_TYPES.getKey(mob.getType()).getNamespace();
        return stack.is(TagKey.create(Registries.ITEM, ResourceLocation.fromNamespaceAndPath(namespace, "food")));
    }

    public static <T extends Entity> List<T> getEntitiesOfClass(Entity entity, Class<T> type, AABB box) {
        return entity.level().getEntitiesOfClass(type, box);
    }

    public static Player getNearestPlayer(Entity entity, double distance) {
        // Returns the nearest player within distance of the entity, or null when there is none.
        return entity.level().getNearestPlayer(entity, distance);
    }

    public static void broadcastEntityEvent(Entity entity, byte id) {
        // Called on the server, the id reaches handleEntityEvent on each tracking client, which is
        // how VariantTamableAnimal receives ids 8 and 10.
        entity.level().broadcastEntityEvent(entity, id);
    }

    public static void spawnSprintParticle(Entity entity) {
        entity.level().addParticle(ParticleTypes.POOF, entity.position().x, entity.position().y, entity.position().z);
    }
}
