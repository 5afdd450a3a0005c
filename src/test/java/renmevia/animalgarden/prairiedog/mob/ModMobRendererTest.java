package renmevia.animalgarden.prairiedog.mob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.util.Map;

import org.junit.jupiter.api.Test;

import com.mojang.blaze3d.vertex.PoseStack;

import example.ExampleHost;
import net.minecraft.client.renderer.entity.EntityRendererProvider;
import net.minecraft.client.renderer.entity.MobRenderer;
import net.minecraft.server.level.ServerLevel;

class ModMobRendererTest {
    @Test
    void clientInitMakesTheRendererWithTextureByVariantAndSizeByGenderAndAge() {
        ExampleHost.load();
        MobRenderer<ModMob, ?> renderer = ExampleHost.renderer();
        assertInstanceOf(ModMobRenderer.class, renderer);
        assertThrows(IllegalArgumentException.class, () -> new ModMobRenderer(new EntityRendererProvider.Context(Map.of())));

        ModMob mob = ExampleHost.spawn(new ServerLevel(), 0, 0);
        for (int variant = -1; variant <= 6; variant++) {
            mob.setBodyVariant(variant);
            String texture = "textures/entity/" + (variant >= 1 && variant <= 5 ? variant : 0) + ".png";
            assertEquals("animalgarden_prairiedog:" + texture, renderer.getTextureLocation(mob).toString());
            assertNotNull(ModMobRendererTest.class.getResource("/assets/animalgarden_prairiedog/" + texture));
        }

        mob.setMale(true);
        assertEquals(0.85F, scale(renderer, mob));
        mob.setMale(false);
        assertEquals(0.75F, scale(renderer, mob));
        mob.setBaby(true);
        assertEquals(0.375F, scale(renderer, mob));
    }

    private static float scale(MobRenderer<ModMob, ?> renderer, ModMob mob) {
        PoseStack poseStack = new PoseStack();
        renderer.scale(mob, poseStack, 0.0F);
        return poseStack.scale;
    }
}
