package app.actions;

/**
 * A value from remote config.
 */
public interface ConfigValue {
}
