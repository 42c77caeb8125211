/*
 * Holds one ARGB color int; DEFAULT is a shared instance set to opaque black.
 */
package app.actions;

import android.graphics.Color;

public final class SurveyColorSet {
    public static final SurveyColorSet DEFAULT = new SurveyColorSet(Color.BLACK);

    public final int color;

    public SurveyColorSet(int color) {
        this.color = color;
    }
}
