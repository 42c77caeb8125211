/*
 * The calls a toggle makes on its view: read whether it is enabled, then set checked, visible,
 * selected and focused states.
 */
package app.actions;

/**
 * The view a ToggleConsumer acts on.
 */
public interface ToggleTarget {
    boolean isEnabled();

    void setChecked(boolean checked);

    void setVisible(boolean visible);

    void setSelected(boolean selected);

    void setFocused(boolean focused);
}
