package com.facebook.internal;

/**
 * FeatureManager.Callback under its obfuscated name: a(enabled) is what FeatureManager calls back
 * with once a feature's state is known.
 */
public interface n_2 extends FeatureManager.Callback {
    void a(boolean enabled);

    @Override
    default void onCompleted(boolean enabled) {
        a(enabled);
    }
}
