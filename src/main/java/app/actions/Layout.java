/*
 * One shared helper that pulls the size in pixels out of a packed View.MeasureSpec value, dropping
 * its mode bits.
 */
package app.actions;

import android.view.View;

public final class Layout {
    public static final Layout instance = new Layout();

    private Layout() {
    }

    /** The size part of a MeasureSpec. */
    public int sizeOf(int measureSpec) {
        return View.MeasureSpec.getSize(measureSpec);
    }
}
