/*
 * Immutable wrapper around one drawable used as a view background; instances come only from the
 * static factory because the constructor is private.
 */
package app.actions;

import android.graphics.drawable.Drawable;

/**
 * A view background made from a drawable.
 */
public final class BackgroundSpec {
    public final Drawable drawable;

    private BackgroundSpec(Drawable drawable) {
        this.drawable = drawable;
    }

    public static BackgroundSpec of(Drawable drawable) {
        return new BackgroundSpec(drawable);
    }
}
