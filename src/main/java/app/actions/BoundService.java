package app.actions;

/**
 * Empty class with no state; DefinitionFactory creates one for index 13.
 */
public final class BoundService {
}
