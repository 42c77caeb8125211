/*
 * Builds a title and a settings button in code. On the first launch only, it records that the
 * intro has started and opens it.
 */
package bitpit.launcher.ui;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.actions.ClassKey;
import app.actions.IntroScreen;
import app.actions.Lookup;
import app.actions.PreferenceWriter;
import app.actions.SettingsOpener;

import bitpit.launcher.R;

/**
 * The launcher's home screen. Its first start starts the intro.
 */
public class HomeActivity extends Activity {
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
        // Each click creates a new SettingsOpener and passes it this activity and the clicked
        // view.
        settings.setOnClickListener(view -> new SettingsOpener().openSettings(this, view));
        root.addView(settings);
        setContentView(root);
        // Resolved by class key, the same key LauncherApplication declares the preferences under.
        SharedPreferences preferences = (SharedPreferences) Lookup.find(ClassKey.of(SharedPreferences.class));
        if (!preferences.getBoolean("bitpit.launcher.key.INTRO_STARTED", false)) {
            // The flag is written before the intro starts, so leaving the intro early does not
            // bring it back on the next launch.
            PreferenceWriter.putBoolean(preferences, "bitpit.launcher.key.INTRO_STARTED", true);
            startActivity(new Intent(this, IntroScreen.class));
        }
    }
}
