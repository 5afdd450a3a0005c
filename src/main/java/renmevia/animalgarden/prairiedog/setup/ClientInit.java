/*
 * Client-only handlers that, while the client builds its entity renderers, link the mob's entity
 * type to its renderer and register the mesh for its model layer.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.mob.ModMobModel;
import renmevia.animalgarden.prairiedog.mob.ModMobRenderer;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.listener.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(value = Dist.CLIENT, modid = ModSetup.MODID)
public class ClientInit
{
    @SubscribeEvent
    public static void registerEntityRenderer(final EntityRenderersEvent.RegisterRenderers event)
    {
        // ModMobRenderer::new serves as a factory taking the renderer context, so a renderer is
        // built whenever the game creates renderers, not once here.
        event.registerEntityRenderer(Registrations.MOB.get(), ModMobRenderer::new);
    }

    @SubscribeEvent
    public static void registerLayerDefinitions(final EntityRenderersEvent.RegisterLayerDefinitions event) {
        // createBodyLayer is passed as a supplier, so the mesh is built when the game bakes layer
        // definitions.
        event.registerLayerDefinition(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);
    }
}
