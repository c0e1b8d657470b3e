package app.callbacks2;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.solvavan.terakit.rating.RateAppBottomSheet;

import ads.format.AdFormat;
import tracking.AdEventTracker;
import ui.rating.ReviewFlowListener;

/**
 * Reports the revenue of a loaded ad: kinds 17 and 18 a rewarded ad, kind 19 a native ad of the
 * given unit. Kind 8 is the in-app review asked for from the rating sheet: once the request
 * succeeds the review flow is launched over the activity, and its end or failure goes to the sheet.
 */
public final class MultiCallback implements OnPaidEventListener, OnCompleteListener {
    public final int kind;
    public final Object owner;
    public final Context context;
    public final Object ad;
    public final String adUnitId;

    public MultiCallback(Object owner, Context context, Object ad, int kind) {
        this.kind = kind;
        this.owner = owner;
        this.context = context;
        this.ad = ad;
        this.adUnitId = null;
    }

    public MultiCallback(Context context, String adUnitId, NativeAd nativeAd, int kind) {
        this.kind = kind;
        this.owner = null;
        this.context = context;
        this.ad = nativeAd;
        this.adUnitId = adUnitId;
    }

    @Override
    public void onPaidEvent(AdValue adValue) {
        switch (this.kind) {
            case 17:
            case 18: {
                RewardedAd rewardedAd = (RewardedAd) this.ad;
                AdEventTracker.trackPaidEvent(this.context, rewardedAd.getAdUnitId(), AdFormat.REWARDED,
                        adValue, rewardedAd.getResponseInfo());
                return;
            }
            default:
                AdEventTracker.trackPaidEvent(this.context, this.adUnitId, AdFormat.NATIVE, adValue,
                        ((NativeAd) this.ad).getResponseInfo());
        }
    }

    @Override
    public void onComplete(Task task) {
        // A failed request is reported by the caller's failure listener.
        if (!task.isSuccessful()) return;
        ReviewFlowListener listener = new ReviewFlowListener((RateAppBottomSheet) this.ad, 1);
        ((ReviewManager) this.owner).launchReviewFlow((Activity) this.context, (ReviewInfo) task.getResult())
                .addOnCompleteListener(listener).addOnFailureListener(listener);
    }
}
