// Stand-in for Mod, not the real one.
package net.minecraftforge.fml.common;

import net.minecraftforge.api.distmarker.Dist;

/**
 * With no runtime retention, reflection cannot see this annotation, unlike Forge's.
 */
public @interface Mod {
    String value();

    @interface EventBusSubscriber {
        Dist[] value() default {};
        String modid();
        Bus bus() default Bus.FORGE;

        enum Bus {
            FORGE
        }
    }
}
