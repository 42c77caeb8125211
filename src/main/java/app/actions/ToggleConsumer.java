/*
 * Adapts a ToggleTarget to a ValueConsumer: the kind chosen at construction decides how the
 * accepted value is cast and which state of the target is cleared. Each branch acts only while the
 * target reports itself enabled: kind 0 unchecks on a Configuration, 1 hides on a memory-trim
 * level, 2 deselects on an Event, and any other kind unfocuses on a Flag.
 */
package app.actions;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class ToggleConsumer implements ValueConsumer {
    public final int kind;
    public final ToggleTarget target;

    public ToggleConsumer(ToggleTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object flag) {
        // A value of the wrong type for the kind fails its cast with ClassCastException before the
        // target is touched.
        switch (kind) {
        case 0:
            uncheckIfEnabled((Configuration) flag, target, this);
            break;
        case 1:
            hideIfEnabled((Integer) flag, target, this);
            break;
        case 2:
            deselectIfEnabled((Event) flag, target, this);
            break;
        default:
            unfocusIfEnabled((Flag) flag, target, this);
            break;
        }
    }

    private static void uncheckIfEnabled(Configuration configuration, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            toggleTarget.setChecked(false);
        }
    }

    /**
     * Hides the target only at TRIM_MEMORY_COMPLETE; any other level does nothing.
     */
    private static void hideIfEnabled(Integer value, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            // intValue() runs only when the target is enabled, so a null level is ignored while
            // disabled but throws otherwise.
            if(value.intValue() == ComponentCallbacks2.TRIM_MEMORY_COMPLETE) {
                toggleTarget.setVisible(false);
                return;
            }
        }
    }

    private static void deselectIfEnabled(Event event, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            toggleTarget.setSelected(false);
            return;
        }
    }

    private static void unfocusIfEnabled(Flag flag, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            toggleTarget.setFocused(false);
            return;
        }
    }
}
