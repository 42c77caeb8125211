/*
 * Declares an empty abstract base class with no fields or methods.
 */
package app.actions;

public abstract class AbstractItemBase {}
