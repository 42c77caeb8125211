/*
 * Puts a fixed text and a click callback onto a preview view, once per bind call.
 */
package app.actions;

import android.view.View;
import android.widget.TextView;

/** Shows its text in the shortcut-preview layout (a TextView); a click runs the callback. */
public final class ShortcutPreviewBinder {
    private final PreviewCallback callback;
    private final CharSequence text;

    public ShortcutPreviewBinder(PreviewCallback callback, CharSequence text) {
        this.callback = callback;
        this.text = text;
    }

    void bind(View view, SurveyScreen screen) {
        // The cast throws ClassCastException if the view is not a TextView.
        TextView preview = (TextView) view;
        preview.setText(text);
        // The lambda captures the screen, so each click hands the screen given at bind time to the
        // callback; binding again replaces the listener.
        preview.setOnClickListener(v -> callback.invoke(screen));
    }
}
