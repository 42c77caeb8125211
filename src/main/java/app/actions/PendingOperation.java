package app.actions;

/** An operation whose answer arrives later. */
public class PendingOperation extends ContinuationState {
}
