/*
 * Shared enter and exit interpolators, where entries decelerate into place and exits accelerate
 * away; the static instances are reused by all callers.
 */
package app.actions;

import android.animation.TimeInterpolator;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

public final class InterpolatorPresets {
    public static final TimeInterpolator enter = new DecelerateInterpolator();
    public static final TimeInterpolator exit = new AccelerateInterpolator();

    private InterpolatorPresets() {
    }
}
