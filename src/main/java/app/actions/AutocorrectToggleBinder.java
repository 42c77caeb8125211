/*
 * Fills one settings row with an icon, the autocorrect title and a switch, then starts a
 * background task on the holder's coroutine scope that receives the switch and the stored flag.
 * The binder returns ReportKeys.DONE once the row is set up.
 */
package app.actions;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import bitpit.launcher.R;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class AutocorrectToggleBinder implements ResumableCallback {
    public final boolean disabled;

    public AutocorrectToggleBinder(boolean disabled) {
        this.disabled = disabled;
    }

    @Override
    public final Object bind(Object item, Object itemView) {
        // The item must be a SurveyBindingHolder, or the cast throws ClassCastException; only its
        // scope is used afterwards.
        ScopedViewHolder holder = (SurveyBindingHolder) item;
        View row = (View) itemView;

        Context context = row.getContext();
        IconStyle iconStyle = new IconStyleFactory(1).create(context, 0);
        IconDrawable icon = new IconDrawable(context.getDrawable(R.drawable.ic_ip_act_magic), iconStyle, 0.0F, null, 12);
        ((ImageView) row.findViewById(R.id.icon_image_view)).setImageDrawable(icon);
        ((TextView) row.findViewById(R.id.header_text_view)).setText(R.string.icon_assistant_feature_autocorrect_title);
        final SwitchCompat compoundButton = (SwitchMaterial) row.findViewById(R.id.compound_button);

        // Checked means enabled, so the flag is inverted, and the switch shows that state before
        // the task is launched.
        compoundButton.setChecked(!this.disabled);
        CoroutineLaunchers.launchDefault(holder.scope, null, 0, new AutocorrectToggleTask(compoundButton, this.disabled, null, 0), 3);
        return ReportKeys.DONE;
    }
}
