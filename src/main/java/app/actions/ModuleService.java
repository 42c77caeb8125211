/*
 * A final class with no members; it carries only its type.
 */
package app.actions;

public final class ModuleService {
}
