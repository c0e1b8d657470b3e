/*
 * Lazily supplies one of three values from an InterstitialNativeAdActivity, chosen by the index
 * fixed at construction: the preload key from the intent, the config registered for the activity's
 * ad key, or the full-screen timing pair built from two intent extras.
 */
package app.interstitial;

import android.content.Intent;

import com.ads.control.ads.interstitial.nativead.InterstitialNativeAdActivity;

import app.nativead2.CollapsibleNativeAd;

import kotlin.jvm.functions.Function0;

public final class ActivityExtrasSupplier implements Function0 {

    public final int index;
    public final InterstitialNativeAdActivity activity;


    public ActivityExtrasSupplier(
            InterstitialNativeAdActivity receiver, int index) {
        this.index = index;
        this.activity = receiver;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        InterstitialNativeAdActivity iNativeAdListener;
        switch (index) {
            case 0: {
                iNativeAdListener = this.activity;
                int i = InterstitialNativeAdActivity.defaultFlag;
                String nativeAdPreloadKey = iNativeAdListener.getIntent().getStringExtra("NATIVE_PRELOAD_KEY");
                // A missing extra becomes the empty string, so index 0 never hands back null.
                return nativeAdPreloadKey == null ? "" : nativeAdPreloadKey;
            }
            case 1: {
                iNativeAdListener = this.activity;
                int i = InterstitialNativeAdActivity.defaultFlag;
                NativeAdLoader loader = NativeAdLoader.INSTANCE;
                String adKey = iNativeAdListener.getAdKey();
                return (CollapsibleNativeAd) NativeAdLoader.INSTANCE.getConfigs().get(adKey);
            }
            // Every index other than 0 and 1, negatives included, lands here.
            default: {
                iNativeAdListener = this.activity;
                int i = InterstitialNativeAdActivity.defaultFlag;
                Intent intent = iNativeAdListener.getIntent();
                // -1 marks an absent extra. Either value below zero yields null instead of a
                // config, e.g. countDown 5000 with passScreen missing.
                long countDown = intent.getLongExtra("extra_time_count_down", -1L);
                long passScreen = intent.getLongExtra("extra_time_pass_screen", -1L);
                if (countDown < 0 || passScreen < 0) {
                    return null;
                }
                return new NativeFullScreenTimeConfig(countDown, passScreen);
            }
        }
    }
}
