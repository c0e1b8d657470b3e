/*
 * Holds two FeatureManager.Feature values as static fields so callers can reach them through this
 * class.
 */
package com.facebook.internal;

/** FeatureManager.Feature values under their obfuscated holder. */
public final class q_2 {
    public static final FeatureManager.Feature CrashShield = FeatureManager.Feature.CrashShield;
    public static final FeatureManager.Feature ThreadCheck = FeatureManager.Feature.ThreadCheck;

    private q_2() {
    }
}
