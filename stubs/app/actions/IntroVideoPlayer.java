// Stands for the video player that plays the intro video on its surface and reports the video's
// named cues: it shows no video, and posts each cue once, a short delay apart, then the end.
package app.actions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

public final class IntroVideoPlayer {
    private static final String[] CUES = {"caption_1_in", "haptics_appear", "caption_1_out", "caption_2_in",
            "haptics_bump", "haptics_spin", "haptics_tick", "caption_2_out", "terms_in"};
    private static final long CUE_DELAY = 1500L;
    private final Handler handler = new Handler(Looper.getMainLooper());

    /** Plays on the surface: each cue goes to cues, then true to end. */
    public void play(View surface, StateRoute cues, StateRoute end) {
        for (int i = 0; i < CUES.length; i++) {
            String cue = CUES[i];
            handler.postDelayed(() -> cues.handle(cue), (i + 1) * CUE_DELAY);
        }
        handler.postDelayed(() -> end.handle(true), (CUES.length + 1) * CUE_DELAY);
    }

    /** Nothing is posted after a stop. */
    public void stop() {
        handler.removeCallbacksAndMessages(null);
    }
}
