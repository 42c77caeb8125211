/*
 * Immutable colour holder that IconDrawable reads when it builds its tint filter.
 */
package app.actions;

/**
 * The colour an icon is drawn in.
 */
public final class IconStyle {
    public final int color;

    public IconStyle(int color) {
        this.color = color;
    }
}
