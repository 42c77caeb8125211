/*
 * A StyleSpan fixed to Typeface.ITALIC that needs no arguments.
 */
package app.actions;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class SurveyItalicSpan extends StyleSpan {
    public SurveyItalicSpan() {
        super(Typeface.ITALIC);
    }
}
