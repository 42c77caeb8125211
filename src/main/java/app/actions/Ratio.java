/*
 * Wraps one value of any type, fixed at construction.
 */
package app.actions;

public final class Ratio {
    public final Object value;

    public Ratio(Object value) {
        this.value = value;
    }
}
