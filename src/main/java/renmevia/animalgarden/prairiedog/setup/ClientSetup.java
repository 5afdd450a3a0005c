/*
 * Client-side startup hook that links the mob entity type to its renderer factory and registers
 * the model layer location with the method that builds its body layer.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.mob.ModMobModel;
import renmevia.animalgarden.prairiedog.mob.ModMobRenderer;
import renmevia.libs.helper.ClientRegisterFunctions;

import net.fabricmc.api.ClientModInitializer;

public class ClientSetup implements ClientModInitializer {

    @Override
    public void onInitializeClient() {

        // The renderer is given as a constructor reference, so an instance is built on demand
        // rather than here.
        ClientRegisterFunctions.registerEntityRenderer(Registrations.MOB, ModMobRenderer::new);

        ClientRegisterFunctions.registerModelLayer(ModMobModel.LAYER_LOCATION, ModMobModel::createBodyLayer);

    }

}
