/*
 * Empty final class whose instances carry no data at all.
 */
package app.actions;

public final class EmptyPayload {
}
