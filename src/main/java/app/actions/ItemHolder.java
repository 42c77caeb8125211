/*
 * Both values are set once in the constructor and never change, so a holder is a fixed snapshot of
 * one list entry.
 */
package app.actions;

/**
 * A launcher item and its position in a list.
 */
public final class ItemHolder {
    public final int position;
    public final LauncherItem label;

    public ItemHolder(int position, LauncherItem label) {
        this.position = position;
        this.label = label;
    }
}
