/*
 * Each helper writes one field of the SurveyScreen, so a second call of the same kind keeps only
 * the last value. addOption is the exception: it appends to the option list instead. The many
 * names reduce to a few setters: message, main button with callback, secondary button, icon,
 * subtitle, options and the loading flag. Nothing here shows the screen; show() or reload() must
 * follow.
 */
package app.actions;

import android.graphics.drawable.Drawable;

/**
 * Fills a SurveyScreen. The last int of each helper is a Kotlin default-argument mask and is not
 * read. Button icons (never given; framework dialog buttons show none), option keys and the flags
 * are not used.
 */
public final class SurveyScreenOps {
    private SurveyScreenOps() {
    }

    public static void showText(SurveyScreen screen, CharSequence text, int mask) {
        // Replaces any message set before.
        screen.message = text;
    }

    public static void showMessage(SurveyScreen screen, CharSequence text, int mask) {
        // Delegates to showText.
        showText(screen, text, mask);
    }

    public static void setMessage(SurveyScreen screen, CharSequence text, int mask) {
        // Delegates to showText.
        showText(screen, text, mask);
    }

    /** Sets the main button. */
    public static void addButton(SurveyScreen screen, CharSequence text, Object icon, boolean flag,
            boolean flag2, SurveyAction callback, int mask) {
        // Text and callback are written together, so a later call with a null callback removes an
        // earlier callback.
        screen.mainButton = text;
        screen.mainCallback = callback;
    }

    public static void showDialog(SurveyScreen screen, CharSequence text, Object icon, boolean flag,
            boolean flag2, SurveyAction callback, int mask) {
        // Delegates to addButton.
        addButton(screen, text, icon, flag, flag2, callback, mask);
    }

    public static void setContent(SurveyScreen screen, CharSequence text, Object icon, boolean flag,
            boolean flag2, SurveyAction callback, int mask) {
        // Delegates to addButton.
        addButton(screen, text, icon, flag, flag2, callback, mask);
    }

    public static void addSecondaryButton(SurveyScreen screen, CharSequence text, Object icon, int mask) {
        // Only the text is kept. The button gets no listener in show(), so it just closes the
        // dialog.
        screen.secondaryButton = text;
    }

    public static void addNegative(SurveyScreen screen, CharSequence text, Object icon, int mask) {
        // Delegates to addSecondaryButton.
        addSecondaryButton(screen, text, icon, mask);
    }

    public static void setCancelButton(SurveyScreen screen, CharSequence text, Object icon, int mask) {
        // Delegates to addSecondaryButton.
        addSecondaryButton(screen, text, icon, mask);
    }

    public static void addPrimaryButton(SurveyScreen dialog, CharSequence text, Object icon, int mask) {
        // Sets a main button with a null callback, which replaces any earlier one, so pressing it
        // only closes the dialog.
        addButton(dialog, text, icon, false, false, null, mask);
    }

    public static void showLoading(SurveyScreen screen) {
        // Only sets the flag. The progress bar appears on the next show() and stays until loading
        // is set back to false.
        screen.loading = true;
    }

    public static void setIcon(SurveyScreen screen, int drawable, int mask) {
        // Loads the resource through the screen's own context. An unknown id throws from
        // getDrawable.
        screen.setIcon(screen.context.getDrawable(drawable));
    }

    public static void addOption(SurveyScreen dialog, Object key, CharSequence title,
            CharSequence description, Drawable icon, Object extra, boolean flag, int mask) {
        // key, extra and flag are dropped, so options are kept only by position; two calls add two
        // rows in call order.
        dialog.options.add(new SurveyScreen.Option(title, description, icon));
    }

    public static void setSubtitle(SurveyScreen dialog, CharSequence text, boolean flag, int mask) {
        // flag is ignored. The subtitle becomes the first row of the body on show().
        dialog.subtitle = text;
    }
}
