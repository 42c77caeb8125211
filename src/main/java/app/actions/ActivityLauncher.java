/*
 * Static helper that starts the intent's activity from the given context; the private constructor
 * means it is never instantiated.
 */
package app.actions;

import android.content.Context;
import android.content.Intent;
import android.view.View;

public final class ActivityLauncher {
    private ActivityLauncher() {
    }

    /** Starts the activity of the intent from the context; the view is the one that was tapped. */
    public static void launch(Intent intent, Context context, View view) {
        context.startActivity(intent);
    }
}
