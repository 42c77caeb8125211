/*
 * Maps intro-screen signals to caption animations, haptic feedback and screen advancement. A
 * single handle method branches once on kind, and each branch reads the views, haptics host and
 * settings it needs from the shared screen. Both branches return ReportKeys.DONE, whether or not
 * anything ran.
 */
package app.actions

import android.view.HapticFeedbackConstants
import androidx.constraintlayout.widget.ConstraintLayout
import bitpit.launcher.R

class IntroTransitionHandler(
    @JvmField val screen: IntroScreen,
    @JvmField val kind: Int
) : StateRoute {
    // kind 0: reacts to named cues of the intro video (value is a String)
    // any other kind: value is a Boolean; when true, may advance the screen
    override fun handle(value: Any?): Any? {
        if (kind == 0) {
            val caption = screen.caption
            val hapticsHost = screen.hapticsHost
            val surface = screen.surface
            // The cast throws on null or a non-String value, and a cue name not listed below
            // passes through with no effect.
            val state = value as String
            when (state) {
                "terms_in" -> {
                    ViewAnimations.launch(screen.scope, null, 0, TransitionAction(1, null, screen), 3)
                }
                "caption_1_in" -> {
                    // The caption starts half its own height lower, for example 40 px for an 80 px
                    // caption, and fully transparent, so the animators below fade it in while
                    // sliding it back to rest.
                    caption.setTranslationY(caption.getHeight() * 0.5f)
                    caption.setAlpha(0f)

                    val alphaAnim = caption.animate().alpha(1f)
                    alphaAnim.setDuration(1250L)
                    alphaAnim.setInterpolator(CaptionInterpolators.enter)

                    val moveAnim = caption.animate().translationY(0f)
                    moveAnim.setDuration(2000L)
                    moveAnim.setInterpolator(InterpolatorPresets.enter)
                }
                "caption_1_out", "caption_2_out" -> {
                    val anim = caption.animate().alpha(0f)
                        anim.setDuration(1000L)
                    anim.setInterpolator(InterpolatorPresets.exit)
                }
                "caption_2_in" -> {
                    caption.setText(R.string.introduction_video_caption_new_home_screen)

                    // The cast assumes the caption's parent is a ConstraintLayout, and the params
                    // must be set back on the caption for the new top anchor to apply.
                    val layoutParams = caption.getLayoutParams() as ConstraintLayout.LayoutParams

                    layoutParams.topToBottom = R.id.guideline_video_bottom_big_phone_2
                    caption.setLayoutParams(layoutParams)
                    caption.setTranslationY(0f)
                    caption.setAlpha(0f)

                    val alphaAnim = caption.animate().alpha(1f)
                        alphaAnim.setDuration(1250L)
                    alphaAnim.setInterpolator(InterpolatorPresets.enter)
                }
                "haptics_bump" -> {
                    val pattern = HapticPattern(HapticFeedbackConstants.GESTURE_THRESHOLD_DEACTIVATE)
                    (hapticsHost as HapticFeedback).perform(3, pattern).handle(surface)
                }
                "haptics_tick" -> (hapticsHost as HapticFeedback).tick(surface)
                "haptics_appear" -> {
                    val pattern = HapticPattern(HapticFeedbackConstants.GESTURE_THRESHOLD_ACTIVATE)
                    (hapticsHost as HapticFeedback).perform(3, pattern).handle(surface)
                }
                "haptics_spin" -> screen.spin.handle(surface)
            }
            // Reached for matched and unmatched cues alike.
            return ReportKeys.DONE
        }

        // As in the other branch, a null or non-Boolean value makes this cast throw.
        val isFinished = value as Boolean
        if (isFinished) {
            val settings = screen.settings as IntroSettings
            // A true value advances only when the settings enable auto-advance, and false is
            // ignored outright.
            if (settings.autoAdvance) {
                screen.advance()
            }
        }
        return ReportKeys.DONE
    }
}
