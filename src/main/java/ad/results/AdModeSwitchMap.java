/*
 * Builds a table indexed by AdMode ordinal that gives INTERSTITIAL case number 1 and NATIVE case
 * number 2 for switch statements; a slot that is never filled stays 0.
 */
package ad.results;

public abstract class AdModeSwitchMap {
    public static final int[] $SwitchMap$splash$AdMode;

    static {
        int[] adModes = new int[AdMode.values().length];
        try {
            adModes[AdMode.INTERSTITIAL.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            adModes[AdMode.NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$splash$AdMode = adModes;
    }
}
