/*
 * Lets any object be told to invalidate itself through a single call.
 */
package app.actions;

public interface Invalidatable {
    void invalidate();
}
