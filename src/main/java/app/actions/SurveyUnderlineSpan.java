/*
 * UnderlineSpan subclass that adds nothing to its parent.
 */
package app.actions;

import android.text.style.UnderlineSpan;

public final class SurveyUnderlineSpan extends UnderlineSpan {
}
