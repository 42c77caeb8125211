/*
 * Coroutine body that, when invoked, fetches SharedPreferences from the Koin root scope and
 * attaches a listener to the switch. Each toggle stores the negated checked state under KEY, so a
 * checked switch writes false and an unchecked one writes true.
 */
package app.actions;

import android.content.SharedPreferences;

import androidx.appcompat.widget.SwitchCompat;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * Saves the autocorrect setting each time the switch is toggled; the switch shows the inverse of
 * the saved "disabled" flag, which it was set from.
 */
public final class AutocorrectToggleTask implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    /**
     * The preference is read and written under this exact string; renaming it leaves values saved
     * under the old key behind.
     */
    public static final String KEY = "bitpit.launcher.key.AUTOCORRECT_DISABLED";

    public final SwitchCompat toggle;

    public AutocorrectToggleTask(SwitchCompat toggle, boolean disabled, Continuation<?> completion, int mask) {
        this.toggle = toggle;
    }

    @Override
    public Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {
        SharedPreferences preferences = (SharedPreferences) ((KoinScope) KoinContextHolder.get().scopeRegistry.rootScope)
                .get(ClassKey.of(SharedPreferences.class), null, null);
        // The preferences are captured once when invoke runs, and every later toggle writes
        // through that same instance.
        toggle.setOnCheckedChangeListener((button, checked) -> PreferenceWriter.putBoolean(preferences, KEY, !checked));
        return Unit.INSTANCE;
    }
}
