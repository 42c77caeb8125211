/*
 * Supplies one value of any type through create().
 */
package app.actions;

public interface ValueFactory {
    Object create();
}
