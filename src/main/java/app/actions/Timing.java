/*
 * Singleton with a private constructor; Companion is its only instance.
 */
package app.actions;

public final class Timing {
    public static final Timing Companion = new Timing();

    private Timing() {
    }
}
