/*
 * Builds IconStyle instances from a context and a colour, with a system colour as the fallback.
 */
package app.actions;

import android.content.Context;

public final class IconStyleFactory {
    public final int kind;

    public IconStyleFactory(int kind) {
        this.kind = kind;
    }

    /** The style in the given colour, or in a dark blue when it is 0. */
    public IconStyle create(Context context, int color) {
        // Because 0 triggers the fallback, a fully transparent colour cannot be asked for; 0
        // always yields holo_blue_dark.
        return new IconStyle(color != 0 ? color : context.getColor(android.R.color.holo_blue_dark));
    }
}
