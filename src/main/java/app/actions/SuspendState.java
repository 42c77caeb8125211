/*
 * Single-constant enum used as a marker result compared by identity.
 */
package app.actions;

/** COROUTINE_SUSPENDED is returned by a suspend call that will resume its continuation later. */
public enum SuspendState {
    COROUTINE_SUSPENDED
}
