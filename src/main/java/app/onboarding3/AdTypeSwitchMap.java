/*
 * Fills a lookup table indexed by NativeAdPlacement ordinal at class load, giving the four listed
 * placements values 1 to 4 and every other placement 0.
 */
package app.onboarding3;

import ads.config.NativeAdPlacement;

// Maps each ad type to its case index for switch statements.
public abstract class AdTypeSwitchMap {
    public static final int[] $SwitchMap$adtype$AdType;

    static {
        int[] map = new int[NativeAdPlacement.values().length];
        try {
            // If a constant is absent at run time, NoSuchFieldError is swallowed and that slot
            // stays 0, so switches on the table fall to their default case.
            map[NativeAdPlacement.NATIVE_INTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NativeAdPlacement.NATIVE_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NativeAdPlacement.NATIVE_INTER_2.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            map[NativeAdPlacement.NATIVE_INTER_3.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$adtype$AdType = map;
    }
}
