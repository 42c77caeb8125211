/*
 * An empty final class whose instances carry no data.
 */
package app.actions;

public final class Page {
}
