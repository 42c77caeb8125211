/*
 * Wraps the span object that the spannable builder attaches to text.
 */
package app.actions;

public final class SurveySpanEntry {
    public final Object span;

    public SurveySpanEntry(Object span) {
        this.span = span;
    }
}
