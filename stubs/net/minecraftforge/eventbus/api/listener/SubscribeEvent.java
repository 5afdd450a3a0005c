// Stand-in for SubscribeEvent, not the real one.
package net.minecraftforge.eventbus.api.listener;

/**
 * With no runtime retention, reflection cannot see this annotation, unlike Forge's.
 */
public @interface SubscribeEvent {
}
