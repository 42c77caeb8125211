package bitpit.launcher.settings;

import android.app.Activity;
import android.os.Bundle;

import bitpit.launcher.R;

/**
 * The settings screen: the autocorrect row.
 */
public class SettingsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_autocorrect_row);
    }
}
