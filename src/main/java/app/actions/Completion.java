/*
 * Receiver at the end of each continuation chain; BaseContinuation implements it.
 */
package app.actions;

/**
 * Receives the result of a suspend call once it is finished; a Throwable result is a failure.
 */
public interface Completion {
    void resumeWith(Object result);
}
