/*
 * Describes a font as a Typeface plus an integer font type, with both scale getters fixed at 1.0.
 * Two instances are equal, and hash alike, exactly when the type and the typeface match.
 */
package app.actions;

import android.graphics.Typeface;

public final class BundledFont implements FontSpec {
    public final int fontType;
    public final Typeface typeface;

    public BundledFont(final Typeface typeface, final int fontType) {
        this.fontType = fontType;
        this.typeface = typeface;
    }

    @Override
    public final float getScale() {
        // Always 1.0, so this font is never rescaled.
        return 1.0f;
    }

    @Override
    public final Typeface getTypeface() {
        return this.typeface;
    }

    @Override
    public final float getTextScale() {
        return 1.0f;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof BundledFont) {
                final BundledFont other = (BundledFont) o;
                // Equal only when both the type and the typeface match. A null typeface here
                // throws instead of returning false.
                if (this.fontType != other.fontType || !this.typeface.equals(other.typeface)) {
                    return false;
                }
            } else {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Combines both fields compared by equals. For example, a typeface hash h with fontType 2
        // gives h + 62.
        return this.typeface.hashCode() + this.fontType * 31;
    }

    @Override
    public final String toString() {
        return "Bundled(fontType=" + this.fontType + ", typeface=" + this.typeface + ')';
    }
}
