/*
 * last and the stack of open spans are the state that the subclass builds on. append moves last;
 * spans opened by startSpan or open are closed in reverse order by endSpan.
 */
package app.actions;

import android.text.SpannableStringBuilder;
import android.text.Spanned;

import java.util.ArrayDeque;

/**
 * Text built piece by piece. startSpan opens a span at the end of the text, which then grows with
 * what is appended until endSpan closes the last span opened.
 */
public class SurveyTextBuilder {
    public final SpannableStringBuilder text = new SpannableStringBuilder();
    private final ArrayDeque<Object> open = new ArrayDeque<>();
    /** Where the piece last appended starts. */
    int last;

    public void append(String piece) {
        // The start is recorded before the append, so last points at this piece: after "ab" then
        // "c", last is 2.
        last = text.length();
        text.append(piece);
    }

    public void startSpan() {
        open(new Object());
    }

    void open(Object span) {
        open.push(span);
        // A zero-length INCLUSIVE_INCLUSIVE span at the end grows with each append at the end
        // until endSpan fixes its end.
        text.setSpan(span, text.length(), text.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
    }

    public void endSpan() {
        // The most recently opened span is closed first. pop throws NoSuchElementException when no
        // span is open.
        Object span = open.pop();
        // Setting the same span again with INCLUSIVE_EXCLUSIVE keeps its start and stops it
        // growing, so later appends stay outside.
        text.setSpan(span, text.getSpanStart(span), text.length(), Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
    }

    public void endLine() {
        // The newline is its own piece, so it also moves last.
        append("\n");
    }
}
