/*
 * Adds entry-based span methods on top of SurveyTextBuilder, sharing its text and its
 * start-of-last-piece position.
 */
package app.actions;

import android.text.Spanned;

/**
 * Puts Android spans on the text: addSpan on the piece last appended, appendSpan on what is
 * appended after it, until endSpan.
 */
public final class SurveySpannableBuilder extends SurveyTextBuilder {
    public void addSpan(SurveySpanEntry entry) {
        // Covers from last to the current end. After appending "ab" then "cd", the span covers
        // "cd", positions 2 to 4, and text appended later falls outside it.
        text.setSpan(entry.span, last, text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void appendSpan(SurveySpanEntry entry) {
        open(entry.span);
    }
}
