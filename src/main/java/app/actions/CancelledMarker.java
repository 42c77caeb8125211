package app.actions;

/**
 * The value of a FutureSync that was cancelled.
 */
public final class CancelledMarker {
}
