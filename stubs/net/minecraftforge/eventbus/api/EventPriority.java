// Stand-in for EventPriority, not the real one.
package net.minecraftforge.eventbus.api;

public enum EventPriority {
    HIGH, NORMAL
}
