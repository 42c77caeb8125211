/*
 * Three mutable flags with no logic of their own, each false until set.
 */
package app.actions;

public final class JsonOptions {
    public boolean sessionStarted;
    public boolean flag;
    public boolean enabled;
}
