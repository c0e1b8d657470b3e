package app.callbacks2;

import android.content.Context;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.rewarded.RewardedAd;

import ads.format.AdFormat;
import tracking.AdEventTracker;

/**
 * Reports the revenue of a loaded ad: kinds 17 and 18 a rewarded ad, kind 19 a native ad of the
 * given unit.
 */
public final class MultiCallback implements OnPaidEventListener {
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
}
