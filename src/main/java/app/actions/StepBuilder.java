/*
 * Builds a haptic composition step by step and plays it when applied to a view. Steps go into one
 * composition in the order added, and each apply composes it again and vibrates with the result.
 */
package app.actions;

import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;

/** A vibration made of primitive steps; applied to a View, it plays on that View's vibrator. */
public final class StepBuilder implements StateRoute {
    public final VibrationEffect.Composition composition = VibrationEffect.startComposition();

    /** Adds a primitive (a VibrationEffect.Composition id) at the scale, after the delay in ms. */
    public void addStep(float scale, int primitive, int delay) {
        composition.addPrimitive(primitive, scale, delay);
    }

    /**
     * Needs API level 30 for compositions; compose throws IllegalStateException when no primitive
     * was added, and the Vibrator comes from the view's context.
     */
    @Override
    public Object apply(Object view) {
        ((View) view).getContext().getSystemService(Vibrator.class).vibrate(composition.compose());
        return ReportKeys.DONE;
    }
}
