/*
 * Holds one shared linear TimeInterpolator in a static field; the private constructor blocks
 * instances.
 */
package app.actions;

import android.animation.TimeInterpolator;
import android.view.animation.LinearInterpolator;

public final class CaptionInterpolators {
    public static final TimeInterpolator enter = new LinearInterpolator();

    private CaptionInterpolators() {
    }
}
