/*
 * Callers fill the public fields, directly or through SurveyScreenOps, and then call show(). Every
 * show() reads all fields afresh, so a change made after it appears only on the next show() or
 * reload(). The body is built in a fixed order: the subtitle row, then the bound content view,
 * then one row per option in insertion order, then the progress bar. The dialog field links show()
 * and dismiss(): each show() closes what the last one opened before replacing it.
 */
package app.actions;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * What a dialog shows: title, icon, subtitle, message, options, a content view, a loading
 * indicator, a main and a secondary button. show() puts it in an AlertDialog, in place of the one
 * shown before, whose buttons dismiss it; the main one runs its callback (if any) with the screen
 * first.
 */
public class SurveyScreen {
    public final Context context;
    public CharSequence title;
    /**
     * Cast to Drawable when the dialog is built, so only a Drawable or null may be stored here.
     */
    public Object icon;
    public CharSequence subtitle;
    public CharSequence message;
    public final List<Option> options = new ArrayList<>();
    public CharSequence mainButton;
    public SurveyAction mainCallback;
    public CharSequence secondaryButton;
    public boolean loading;
    /**
     * Read only when binder is non-null; it stays 0 until setView is called.
     */
    private int layout;
    private ShortcutPreviewBinder binder;
    /**
     * Null until the first show(); each show() replaces it with the new dialog.
     */
    AlertDialog dialog;

    public SurveyScreen(Context context) {
        this.context = context;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
    }

    public void setIcon(Object icon) {
        this.icon = icon;
    }

    /** The content view: the layout, inflated on show and bound by the binder. */
    public void setView(int layout, ShortcutPreviewBinder binder) {
        this.layout = layout;
        this.binder = binder;
    }

    public void show() {
        // Closes the dialog from the previous show() before building a new one, so repeated show()
        // or reload() calls leave one dialog open.
        dismiss(null);
        LinearLayout body = new LinearLayout(context);
        body.setOrientation(LinearLayout.VERTICAL);
        if (subtitle != null) {
            // Subtitle row without an icon.
            body.addView(row(subtitle, null));
        }
        if (binder != null) {
            // attachToRoot is false, so body only supplies layout parameters. The view is bound
            // with this screen first and added afterwards.
            View view = LayoutInflater.from(context).inflate(layout, body, false);
            binder.bind(view, this);
            body.addView(view);
        }
        for (Option option : options) {
            // The title alone when there is no description, otherwise the title, a newline and the
            // description. TextUtils.concat keeps the spans of both parts.
            body.addView(row(option.description == null ? option.title
                    : TextUtils.concat(option.title, "\n", option.description), option.icon));
        }
        if (loading) {
            body.addView(new ProgressBar(context));
        }
        // Dialog buttons dismiss the dialog after their listener runs. The negative button has no
        // listener, so it only dismisses.
        dialog = new AlertDialog.Builder(context).setTitle(title).setIcon((Drawable) icon)
                .setMessage(message).setView(body)
                .setPositiveButton(mainButton, (d, which) -> {
                    if (mainCallback != null) {
                        // The screen itself is passed, so the callback can change fields and call
                        // reload() to redraw.
                        mainCallback.invoke(this);
                    }
                })
                .setNegativeButton(secondaryButton, null).show();
    }

    /** Shows the screen again with what it holds now, in place of the dialog shown before. */
    public void reload() {
        show();
    }

    /** Closes the dialog, if shown; the argument is not used. */
    public void dismiss(Object result) {
        if (dialog != null) {
            dialog.dismiss();
        }
    }

    /**
     * One text row. The icon, which may be null, is drawn on the left at its intrinsic size.
     */
    private TextView row(CharSequence text, Drawable icon) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
        return view;
    }

    /** An option row; description may be null. */
    public static final class Option {
        public final CharSequence title;
        public final CharSequence description;
        public final Drawable icon;

        public Option(CharSequence title, CharSequence description, Drawable icon) {
            this.title = title;
            this.description = description;
            this.icon = icon;
        }
    }
}
