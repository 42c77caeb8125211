/*
 * Drawable wrapper that tints a mutated copy of another drawable and forwards bounds, size,
 * drawing, alpha and colour filter to it.
 */
package app.actions;

import android.graphics.BlendMode;
import android.graphics.BlendModeColorFilter;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

/**
 * Draws the given drawable in the style's colour. The scale and extra argument are given as
 * defaults (mask bits 2 and 3) by every caller and are not used.
 */
public final class IconDrawable extends Drawable {
    public final Drawable drawable;
    public final IconStyle style;

    public IconDrawable(Drawable drawable, IconStyle style, float scale, Object extra, int mask) {
        // mutate makes the tint apply to this drawable alone, not to other drawables that share
        // its constant state.
        this.drawable = drawable.mutate();
        this.style = style;
        // SRC_IN keeps the source's alpha and replaces its colours with the style colour, so the
        // icon's shape survives in one flat colour.
        this.drawable.setColorFilter(new BlendModeColorFilter(style.color, BlendMode.SRC_IN));
    }

    @Override
    protected void onBoundsChange(Rect bounds) {
        // Bounds are forwarded so the wrapped drawable draws exactly where this one is placed.
        drawable.setBounds(bounds);
    }

    @Override
    public int getIntrinsicWidth() {
        return drawable.getIntrinsicWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return drawable.getIntrinsicHeight();
    }

    @Override
    public void draw(Canvas canvas) {
        drawable.draw(canvas);
    }

    @Override
    public void setAlpha(int alpha) {
        drawable.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        // A filter set here replaces the style tint that the constructor set.
        drawable.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Always reported as translucent, whatever the wrapped drawable reports, so nothing behind
        // it is skipped when drawing.
        return PixelFormat.TRANSLUCENT;
    }
}
