// Compile-only stand-in for the colour helper of a tab-indicator library; never reached when the app runs.
package color;

import android.animation.ArgbEvaluator;

public final class ColorUtil {
    /** Returns the colour the fraction of the way from startColor to endColor. */
    public static int evaluate(float fraction, int startColor, int endColor) {
        return (Integer) new ArgbEvaluator().evaluate(fraction, startColor, endColor);
    }
}
