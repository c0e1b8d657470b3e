package app.ads;

import android.app.Activity;
import android.util.Log;

import ads.appresume.AppResumeState;
import ads.loader.RewardFlowCallback;
import ads.nativestate.RewardedAdHolder;

/**
 * A rewarded ad being shown over an activity (FullScreenAdCallback mode 1): the holder of the ad
 * and the callback told of its impression and of its dismissal.
 */
public final class RewardShowRequest {
    public final Activity activity;
    public final RewardedAdHolder holder;
    public final RewardFlowCallback callback;

    public RewardShowRequest(Activity activity, RewardedAdHolder holder, RewardFlowCallback callback) {
        this.activity = activity;
        this.holder = holder;
        this.callback = callback;
    }

    /** A show that failed ends like a dismissal: the ad is dropped and the callback is told. */
    public void handleShowError(int code) {
        Log.e("ElrinoAdmob", "RewardedAd onAdFailedToShowFullScreenContent: " + code);
        holder.rewardedAd = null;
        AppResumeState.fullscreenAdShowing = false;
        callback.onDismissed();
    }
}
