/*
 * An interface with no methods; implementing it adds only a type.
 */
package app.actions;

public interface Pairable {
}
