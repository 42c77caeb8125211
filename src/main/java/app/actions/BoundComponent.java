package app.actions;

/**
 * Empty class with no state; DefinitionFactory creates one for index 12.
 */
public final class BoundComponent {
}
