/*
 * Adds no behavior to ButtonCallback; the constructor only passes the id, arity and captured value
 * up.
 */
package app.actions;

/** A click callback, the same as ButtonCallback: it dismisses the screen it is given. */
public final class PreviewCallback extends ButtonCallback {
    public PreviewCallback(int id, int arity, Object captured) {
        super(id, arity, captured);
    }
}
