/*
 * Zero-argument function whose result depends on kind, read from one LandaRenAdActivity. Kind 0
 * gives the preload-key intent extra, kind 1 a pair resolved from the ad key, and kind 2 the
 * listener stored for that key. Kinds 3 and above pick loaders from NativeAdLoader's maps by ad
 * key.
 */
package app.landaren;

import com.elrino.firstopen.core.ads.intersnative.LandaRenAdActivity;

import kotlin.jvm.functions.Function0;

public final class LandaRenAdSupplier implements Function0 {

    public final int kind;
    public final LandaRenAdActivity activity;

    public LandaRenAdSupplier(LandaRenAdActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        LandaRenAdActivity activity = this.activity;
        switch (kind) {
            case 0: {
                String stringExtra = activity.getIntent().getStringExtra("EXTRA_PRELOAD_KEY");
                // A missing extra becomes an empty string, so kind 0 never returns null.
                return stringExtra == null ? "" : stringExtra;
            }
            case 1:
                return NativeAdLoader.resolvePair(activity.getAdKey());
            case 2:
                return NativeAdLoader.adListeners.get(activity.getAdKey());
            case 3: {
                LandaRenAd ad = activity.getAdData();
                // Returns the first-slot loader when the first ad unit loaded. Otherwise,
                // including when there is no ad data, it falls back to the second-slot loader.
                return ad != null && ad.adUnit1LoadSuccess ? NativeAdLoader.firstLoaders.get(activity.getAdKey()) : NativeAdLoader.secondLoaders.get(activity.getAdKey());
            }
            default: {
                LandaRenAd ad = activity.getAdData();
                // Returns the second loader only after the first unit loaded. Otherwise it returns
                // null.
                return ad != null && ad.adUnit1LoadSuccess ? NativeAdLoader.secondLoaders.get(activity.getAdKey()) : null;
            }
        }
    }
}
