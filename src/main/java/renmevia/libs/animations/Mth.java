/*
 * Linear interpolation: lerp(0.25F, 0, 8) gives 2, and a delta outside 0 to 1 extrapolates.
 */
package renmevia.libs.animations;

public class Mth {
    public static float lerp(float delta, float start, float end) {
        return start + delta * (end - start);
    }
}
