/*
 * Empty final class with no fields or methods at all.
 */
package app.actions;

public final class CheckpointCompanion {
}
