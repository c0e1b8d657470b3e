/*
 * Lookup table from AdOptionVisibility ordinal to switch case. GONE maps to 1, INVISIBLE to 2, and
 * any other constant to 0.
 */
package app.nativead2;

import com.ads.control.helper.AdOptionVisibility;

public abstract class AdOptionVisibilitySwitchMap {
    public static final int[] $SwitchMap$com$ads$control$helper$AdOptionVisibility;

    static {
        int[] mapping = new int[AdOptionVisibility.values().length];
        // Each entry sits in its own try, so a constant missing at runtime leaves its slot 0
        // instead of failing class initialisation.
        try {
            mapping[AdOptionVisibility.GONE.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[AdOptionVisibility.INVISIBLE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$com$ads$control$helper$AdOptionVisibility = mapping;
    }
}
