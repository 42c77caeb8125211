/*
 * Functional interface that merges two untyped values into one result.
 */
package app.actions;

@FunctionalInterface
public interface Combiner {
    Object combine(Object first, Object second);
}
