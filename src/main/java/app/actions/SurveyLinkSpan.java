/*
 * Plain object, extending no span class, that SurveySpanAction attaches to text with its index.
 */
package app.actions;

/**
 * A link span carrying the index of its target.
 */
public final class SurveyLinkSpan {
    public final int index;

    public SurveyLinkSpan(int index) {
        this.index = index;
    }
}
