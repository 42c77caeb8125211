/*
 * Activity that plays the intro video and tears it down again. onCreate inflates the layout, finds
 * the views, reads the extra, starts the spin steps and hands the surface and both routes to the
 * player. stop cancels the coroutine scope, the player and any caption or terms animations, and
 * onDestroy calls it; advance opens HomeActivity and finishes this activity.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import bitpit.launcher.R;
import bitpit.launcher.ui.HomeActivity;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.ExecutorsKt;

/**
 * The intro: its video plays on the surface ({@link #player}), with a caption and the terms over
 * it. The video's named cues go to {@link #cues} and its end (true) to {@link #end}. The extra
 * "autoAdvance" (true when absent) says whether its end goes on to the home screen.
 */
public class IntroScreen extends Activity implements Stoppable, Invalidatable {
    public final StateRoute cues = new IntroTransitionHandler(this, 0);
    public final StateRoute end = new IntroTransitionHandler(this, 1);
    /**
     * The scope dispatches by posting to the main looper's Handler, so its coroutines run on the
     * UI thread.
     */
    public final CoroutineScope scope = CoroutineScopeKt.CoroutineScope(ExecutorsKt.from(new Handler(Looper.getMainLooper())::post));
    public final HapticFeedback hapticsHost = new HapticFeedback();
    public final StepBuilder spin = new StepBuilder();
    public final IntroVideoPlayer player = new IntroVideoPlayer();
    public IntroSettings settings;
    public TextView caption;
    public View surface;
    public View terms;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_intro);
        // The views can only be found after setContentView; stop uses caption and terms, so it
        // must not run before onCreate has set them.
        caption = findViewById(R.id.caption);
        surface = findViewById(R.id.surface);
        terms = findViewById(R.id.terms);
        // Without the extra, getBooleanExtra returns the default true, so auto-advance is on.
        settings = new IntroSettings(getIntent().getBooleanExtra("autoAdvance", true));
        new ActionDispatcher(4).apply(spin);
        player.play(surface, cues, end);
    }

    @Override
    protected void onDestroy() {
        stop();
        super.onDestroy();
    }

    public void advance() {
        startActivity(new Intent(this, HomeActivity.class));
        // finish removes the intro from the back stack, so Back from the home screen does not
        // return to it.
        finish();
    }

    /** Stops the video and the running transitions. */
    @Override
    public void stop() {
        // Cancelling the scope stops its coroutines; the player and both view animations are then
        // stopped one by one.
        CoroutineScopeKt.cancel(scope, null);
        player.stop();
        caption.animate().cancel();
        terms.animate().cancel();
    }

    @Override
    public void invalidate() {
        surface.invalidate();
    }
}
