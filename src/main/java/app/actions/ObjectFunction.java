/*
 * A one-method interface that maps any object to another object.
 */
package app.actions;

public interface ObjectFunction {
    Object apply(Object value);
}
