// Stand-in for Google Mobile Ads (not served here): a banner that loads a plain test ad on the
// main looper and tells its listener.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

public final class AdView extends FrameLayout {
    private String adUnitId;
    private AdSize adSize;
    private AdListener adListener;
    private OnPaidEventListener onPaidEventListener;
    private ResponseInfo responseInfo;
    private boolean destroyed;

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public String getAdUnitId() { return adUnitId; }
    /**
     * This can be set again here, while the real AdView throws IllegalStateException when the ad
     * unit ID is set a second time.
     */
    public void setAdUnitId(String adUnitId) { this.adUnitId = adUnitId; }
    public AdSize getAdSize() { return adSize; }
    public void setAdSize(AdSize adSize) { this.adSize = adSize; }
    public AdListener getAdListener() { return adListener; }
    public void setAdListener(AdListener adListener) { this.adListener = adListener; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { this.onPaidEventListener = listener; }

    public void loadAd(AdRequest request) {
        TestAdRunner.post(() -> {
            if (destroyed) return;
            LoadAdError error = TestAdRunner.checkRequest(adUnitId, request);
            // A missing size is reported through onAdFailedToLoad with code 1, while the real
            // AdView throws IllegalStateException from loadAd.
            if (error == null && adSize == null) {
                error = new LoadAdError(1, "Invalid request: missing ad size", "com.google.android.gms.ads", null, null);
            }
            if (error != null) {
                if (adListener != null) adListener.onAdFailedToLoad(error);
                return;
            }
            removeAllViews();
            TextView label = new TextView(getContext());
            label.setText("Test ad");
            label.setGravity(Gravity.CENTER);
            addView(label, new LayoutParams(adSize.getWidthInPixels(getContext()),
                    adSize.getHeightInPixels(getContext()), Gravity.CENTER));
            responseInfo = new ResponseInfo();
            if (adListener != null) {
                adListener.onAdLoaded();
                adListener.onAdImpression();
            }
        });
    }

    /** Drops the shown ad and the listeners; a load still pending then reports nothing. */
    public void destroy() {
        destroyed = true;
        removeAllViews();
        adListener = null;
        onPaidEventListener = null;
    }
}
