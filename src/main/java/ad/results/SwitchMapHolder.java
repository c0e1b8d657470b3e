/*
 * Builds three tables indexed by ordinal that turn PlacementMode, OnboardingVariant and
 * NativeAdSlot constants into switch case numbers. Every assignment sits in its own try, so a
 * NoSuchFieldError leaves only that slot at 0.
 */
package ad.results;

import ads.config.OnboardingVariant;
import ads.config.NativeAdSlot;

public abstract class SwitchMapHolder {
    /**
     * Holds ONLY_INTER 1, ONLY_NATIVE 2, NATIVE_BEFORE_INTER 3 and INTER_BEFORE_NATIVE 4. These
     * numbers differ from the ones PlacementSwitchMap gives to constants with the same names, so
     * the two tables are not interchangeable.
     */
    public static final int[] $SwitchMap$splash$PlacementMode;
    /**
     * Holds NEW 1 and OB1_2ID 2; every other OnboardingVariant constant stays 0.
     */
    public static final int[] $SwitchMap$config$FirstOpenVariant;
    /**
     * Holds NA_INTER 1 and NATIVE_RESUME 2; any other NativeAdSlot constant stays 0.
     */
    public static final int[] $SwitchMap$config$ResumeAdType;

    static {
        int[] placementModes = new int[PlacementMode.values().length];
        try {
            placementModes[PlacementMode.ONLY_INTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            placementModes[PlacementMode.ONLY_NATIVE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            placementModes[PlacementMode.NATIVE_BEFORE_INTER.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            placementModes[PlacementMode.INTER_BEFORE_NATIVE.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$splash$PlacementMode = placementModes;
        int[] variants = new int[OnboardingVariant.values().length];
        try {
            variants[OnboardingVariant.NEW.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            variants[OnboardingVariant.OB1_2ID.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$config$FirstOpenVariant = variants;
        int[] resumeTypes = new int[NativeAdSlot.values().length];
        try {
            resumeTypes[NativeAdSlot.NA_INTER.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            resumeTypes[NativeAdSlot.NATIVE_RESUME.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$config$ResumeAdType = resumeTypes;
    }
}
