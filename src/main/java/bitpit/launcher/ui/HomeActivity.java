package bitpit.launcher.ui;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.HomeActivityCompanion;
import app.actions.SettingsOpener;

import bitpit.launcher.R;

/**
 * The launcher's home screen.
 */
public class HomeActivity extends Activity {
    public static final HomeActivityCompanion Companion = new HomeActivityCompanion();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(this);
        title.setText(R.string.niagara_launcher);
        root.addView(title);
        Button settings = new Button(this);
        settings.setText(R.string.settings);
        settings.setOnClickListener(view -> new SettingsOpener().openSettings(this, view));
        root.addView(settings);
        setContentView(root);
    }
}
