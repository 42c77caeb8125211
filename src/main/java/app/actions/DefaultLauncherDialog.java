/*
 * Survey screen that sets the title and icon together, loads drawables by resource id and adds the
 * cancel button as a secondary button.
 */
package app.actions;

import android.content.Context;
import android.graphics.drawable.Drawable;

/** The set-as-default-launcher dialog. */
public final class DefaultLauncherDialog extends SurveyScreen {
    public DefaultLauncherDialog(Context context) {
        super(context);
    }

    public void setTitle(CharSequence title, Object icon) {
        setTitle(title);
        setIcon(icon);
    }

    public Drawable getIcon(int drawable) {
        // Context.getDrawable throws Resources.NotFoundException for an unknown resource id.
        return context.getDrawable(drawable);
    }

    public void addCancelButton(CharSequence text, Object icon) {
        SurveyScreenOps.addSecondaryButton(this, text, icon, 0);
    }
}
