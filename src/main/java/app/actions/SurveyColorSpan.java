/*
 * Foreground colour span whose colour is the given colour set's color field.
 */
package app.actions;

import android.text.style.ForegroundColorSpan;

public final class SurveyColorSpan extends ForegroundColorSpan {
    public SurveyColorSpan(SurveyColorSet colors) {
        super(colors.color);
    }
}
