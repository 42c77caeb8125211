package app.actions;

import android.content.res.Configuration;

/**
 * kind sets the type accept casts its argument to: 0 Configuration, 1 Integer, 2 Event, any other
 * value Flag. An argument of the wrong type throws ClassCastException.
 */
public final class ToggleConsumer implements ValueConsumer {
    public final int kind;
    public final ToggleTarget target;

    public ToggleConsumer(ToggleTarget target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void accept(Object flag) {
        switch (kind) {
        case 0:
            invokeIgnoreIfEnabled((Configuration) flag, target, this);
            break;
        case 1:
            invokeSetVisibilityIfVisible((Integer) flag, target, this);
            break;
        case 2:
            invokeSetCheckedIfEnabled((Event) flag, target, this);
            break;
        default:
            invokeSetFocusedHM((Flag) flag, target, this);
            break;
        }
    }

    /**
     * Every handler acts only while the target is enabled and leaves it untouched otherwise.
     */
    private static void invokeIgnoreIfEnabled(Configuration configuration, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            toggleTarget.setChecked(false);
        }
    }

    /**
     * Hides the target only when the value is exactly 0x50; any other value does nothing.
     */
    private static void invokeSetVisibilityIfVisible(Integer value, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            if(value.intValue() == 0x50) {
                toggleTarget.setVisible(false);
                return;
            }
        }
    }

    private static void invokeSetCheckedIfEnabled(Event event, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            boolean value = event.value;
            toggleTarget.setSelected(false);
            return;
        }
    }

    private static void invokeSetFocusedHM(Flag flag, ToggleTarget toggleTarget, ToggleConsumer consumer) {
        if(toggleTarget.isEnabled()) {
            boolean focused = flag.value;
            toggleTarget.setFocused(false);
            return;
        }
    }
}
