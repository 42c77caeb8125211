// Stand-in for the Material switch widget: a plain SwitchCompat, inflatable from XML.
package com.google.android.material.switchmaterial;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.SwitchCompat;

/**
 * Sets no Material theme colors, which the real one does.
 */
public class SwitchMaterial extends SwitchCompat {
    public SwitchMaterial(Context context) {
        super(context);
    }

    public SwitchMaterial(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
