/*
 * Tracks whether an animation is running and the tick it started on. stop clears only the flag and
 * keeps the old start tick.
 */
package renmevia.libs.helper;

public class ModAnimationState {
    private boolean started;
    private int startTick;

    public void start(int tick) {
        started = true;
        startTick = tick;
    }

    public void stop() {
        started = false;
    }

    public boolean isStarted() {
        return started;
    }

    public int getStartTick() {
        return startTick;
    }
}
