// Stand-in for Google Mobile Ads (not served here): a rewarded test ad. Loading answers on the
// main looper without a network; showing opens nothing, reports shown and impression, grants the
// reward (the test ad is watched to the end), then reports dismissed.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.TestAdRunner;

/**
 * The reward is fixed at type "reward" and amount 1, where the real SDK takes it from the ad
 * unit's settings; the activity is ignored, and the paid-event listener is stored but never
 * called.
 */
public final class RewardedAd {
    private final String adUnitId;
    private final ResponseInfo responseInfo = new ResponseInfo();
    private final RewardItem rewardItem = new RewardItem() {
        @Override public String getType() { return "reward"; }
        @Override public int getAmount() { return 1; }
    };
    private FullScreenContentCallback fullScreenContentCallback;
    private OnPaidEventListener onPaidEventListener;
    private boolean shown;

    RewardedAd(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public static void load(Context context, String adUnitId, AdRequest request, RewardedAdLoadCallback callback) {
        TestAdRunner.post(() -> {
            LoadAdError error = TestAdRunner.checkRequest(adUnitId, request);
            if (error != null) callback.onAdFailedToLoad(error);
            else callback.onAdLoaded(new RewardedAd(adUnitId));
        });
    }

    public String getAdUnitId() { return adUnitId; }
    public ResponseInfo getResponseInfo() { return responseInfo; }
    public RewardItem getRewardItem() { return rewardItem; }
    public FullScreenContentCallback getFullScreenContentCallback() { return fullScreenContentCallback; }
    public void setFullScreenContentCallback(FullScreenContentCallback callback) { fullScreenContentCallback = callback; }
    public void setOnPaidEventListener(OnPaidEventListener listener) { onPaidEventListener = listener; }

    public void show(Activity activity, OnUserEarnedRewardListener listener) {
        boolean again = shown;
        shown = true;
        TestAdRunner.show(again, fullScreenContentCallback, () -> {
            if (listener != null) listener.onUserEarnedReward(rewardItem);
        });
    }
}
