/*
 * Mod entry point: registers the config specs first, then hands the mod bus group to Registrations
 * so its deferred registers are filled during registration.
 */
package renmevia.animalgarden.prairiedog.setup;

import renmevia.animalgarden.prairiedog.config.ModConfigs;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

@Mod(ModSetup.MODID)
public class ModSetup
{
    public static final String MODID = "animalgarden_prairiedog";
    public static final String MOBNAME = "prairiedog";

    public ModSetup(FMLJavaModLoadingContext context)
    {
        ModConfigs.registerConfigs();

        Registrations.init(context.getModBusGroup());
    }
}
