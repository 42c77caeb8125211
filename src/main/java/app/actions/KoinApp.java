/*
 * Turns a drawable resource id into a Drawable through the Context that the given view belongs to.
 */
package app.actions;

import android.graphics.drawable.Drawable;
import android.view.View;

public final class KoinApp {
    /** The drawable resource, resolved in the view's context. */
    public static Drawable resolve(View view, int drawable) {
        return view.getContext().getDrawable(drawable);
    }
}
