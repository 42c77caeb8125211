/*
 * Font settings: a typeface plus two separate scale factors.
 */
package app.actions;

import android.graphics.Typeface;

public interface FontSpec {
    float getScale();

    Typeface getTypeface();

    float getTextScale();
}
