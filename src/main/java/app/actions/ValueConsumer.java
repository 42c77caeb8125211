/*
 * Callback that takes one value of any type and returns nothing.
 */
package app.actions;

public interface ValueConsumer {
    void accept(Object value);
}
