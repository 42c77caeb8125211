package app.actions;

/**
 * Marker interface with no methods, usable only as a type.
 */
public interface BoundServiceType {
}
