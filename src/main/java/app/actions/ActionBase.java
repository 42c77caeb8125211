/*
 * Root type for actions whose label can be recomputed through refreshLabel.
 */
package app.actions;

public abstract class ActionBase {
    public abstract void refreshLabel();
}
