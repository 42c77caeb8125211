/*
 * Shows the autocorrect row layout and binds it to the saved autocorrect flag. Its coroutines run
 * on the main thread through a scope this activity owns and cancels.
 */
package bitpit.launcher.settings;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import app.actions.AutocorrectToggleBinder;
import app.actions.AutocorrectToggleTask;
import app.actions.ClassKey;
import app.actions.KoinContextHolder;
import app.actions.KoinScope;
import app.actions.SurveyBindingHolder;

import bitpit.launcher.R;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The settings screen: the autocorrect row.
 */
public class SettingsActivity extends Activity {
    /**
     * The dispatcher posts each coroutine step to the main looper, so view work started by the
     * binder runs on the UI thread.
     */
    private final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.settings_autocorrect_row);
        // Read from the root scope, where LauncherApplication declared the default preferences
        // under the same class key.
        SharedPreferences preferences = (SharedPreferences) ((KoinScope) KoinContextHolder.get().scopeRegistry.rootScope)
                .get(ClassKey.of(SharedPreferences.class), null, null);
        // Defaults to false when the key was never written. The binder gets the activity's scope
        // and the content root view.
        new AutocorrectToggleBinder(preferences.getBoolean(AutocorrectToggleTask.KEY, false))
                .bind(new SurveyBindingHolder(scope, null), findViewById(android.R.id.content));
    }

    @Override
    protected void onDestroy() {
        // Cancelling the scope stops coroutines launched through it once the activity is gone.
        CoroutineScopeKt.cancel(scope, null);
        super.onDestroy();
    }
}
