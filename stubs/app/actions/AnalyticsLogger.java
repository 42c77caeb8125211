// Stand-in for the analytics service: an event goes to the log.
package app.actions;

import android.util.Log;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static void logEvent(AnalyticsEvents events, String name) {
        Log.i("Analytics", name);
    }
}
