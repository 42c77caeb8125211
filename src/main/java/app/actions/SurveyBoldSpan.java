/*
 * A StyleSpan fixed to bold, for styling runs of text.
 */
package app.actions;

import android.graphics.Typeface;
import android.text.style.StyleSpan;

public final class SurveyBoldSpan extends StyleSpan {
    public SurveyBoldSpan() {
        super(Typeface.BOLD);
    }
}
