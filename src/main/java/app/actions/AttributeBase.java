/*
 * Empty abstract type with no members; it serves only as a shared supertype.
 */
package app.actions;

public abstract class AttributeBase {
}
