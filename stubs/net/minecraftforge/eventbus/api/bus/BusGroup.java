// Stand-in for BusGroup, not the real one.
package net.minecraftforge.eventbus.api.bus;

import java.util.*;

/** The mod's bus group. One host call, runRegistration, stands for the game's registration phase. */
public class BusGroup {
    private final List<Runnable> registrations = new ArrayList<>();

    public void onRegistration(Runnable registration) { registrations.add(registration); }
    public void runRegistration() { registrations.forEach(Runnable::run); }
}
