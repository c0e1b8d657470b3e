package com.facebook.internal;

/** FeatureManager's static checks under their obfuscated names. */
public final class t_2 {
    private t_2() {
    }

    /** Whether the feature is on (FeatureManager.isEnabled). */
    public static boolean b(FeatureManager.Feature feature) {
        return FeatureManager.isEnabled(feature);
    }
}
