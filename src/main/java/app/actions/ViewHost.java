/*
 * Holder for a single view, fixed at construction.
 */
package app.actions;

import android.view.View;

public final class ViewHost {
    public final View view;

    public ViewHost(View view) {
        this.view = view;
    }
}
