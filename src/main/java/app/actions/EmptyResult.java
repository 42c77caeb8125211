/*
 * Enum with one constant; AnswerProcessor returns INSTANCE when it finishes without suspending.
 */
package app.actions;

/** The result of a suspend call that has no value. */
public enum EmptyResult {
    INSTANCE
}
