/*
 * Reads the elevation overlay settings from the theme once, in the constructor, and keeps them
 * with the screen density in final fields.
 */
package ui.elevation;

import android.content.Context;
import android.graphics.Color;

import androidx.annotation.NonNull;

import ads.AdEventTracker;

import com.google.android.material.resources.MaterialAttributes;

import com.landelor.speaklanguage.ailanguagechat.R;

/**
 * Holds the elevation overlay settings resolved from the context's theme.
 */
public final class ElevationOverlayProvider {

    /**
     * Math.round of 5.1000000000000005 gives the long 5, so the constant is 5.
     */
    public static final int defaultElevation = (int) Math.round(5.1000000000000005);

    public final boolean elevationOverlayEnabled;
    public final int elevationOverlayColor;
    public final int elevationOverlayAccentColor;
    public final int surfaceColor;
    public final float displayDensity;

    public ElevationOverlayProvider(@NonNull Context context) {
        // Each lookup is given a default: false for the flag and Color.TRANSPARENT, which is 0,
        // for the three colours.
        this.elevationOverlayEnabled = MaterialAttributes.resolveBoolean(context, R.attr.elevationOverlayEnabled, false);
        this.elevationOverlayColor = AdEventTracker.resolveColor(context, R.attr.elevationOverlayColor, Color.TRANSPARENT);
        this.elevationOverlayAccentColor = AdEventTracker.resolveColor(context, R.attr.elevationOverlayAccentColor, Color.TRANSPARENT);
        this.surfaceColor = AdEventTracker.resolveColor(context, R.attr.colorSurface, Color.TRANSPARENT);
        // Density is the display's scale factor, for example 2.0 on a 320 dpi screen.
        this.displayDensity = context.getResources().getDisplayMetrics().density;
    }
}
