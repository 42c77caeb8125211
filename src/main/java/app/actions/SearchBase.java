/*
 * Empty abstract base type with no members or behaviour.
 */
package app.actions;

public abstract class SearchBase {
}
