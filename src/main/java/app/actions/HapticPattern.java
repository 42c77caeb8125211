/*
 * Immutable holder for one haptic constant, which HapticFeedback plays on a view.
 */
package app.actions;

/** A haptic feedback, as a HapticFeedbackConstants value. */
public final class HapticPattern {
    public final int constant;

    public HapticPattern(int constant) {
        this.constant = constant;
    }
}
