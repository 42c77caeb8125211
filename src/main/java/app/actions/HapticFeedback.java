/*
 * Builds routes that play a haptic pattern on whatever View they are given, and plays the clock
 * tick straight on one view.
 */
package app.actions;

import android.view.HapticFeedbackConstants;
import android.view.View;

public final class HapticFeedback {
    /** The route that plays the pattern on the View it is given, with performHapticFeedback's flags. */
    public StateRoute perform(int flags, HapticPattern pattern) {
        return new StateRoute() {
            @Override
            public Object apply(Object view) {
                ((View) view).performHapticFeedback(pattern.constant, flags);
                // The route's result is only a completion value; it does not say whether the
                // feedback played.
                return ReportKeys.DONE;
            }
        };
    }

    public void tick(View view) {
        // Flags 0 leaves the system's haptic feedback settings in force.
        perform(0, new HapticPattern(HapticFeedbackConstants.CLOCK_TICK)).apply(view);
    }
}
