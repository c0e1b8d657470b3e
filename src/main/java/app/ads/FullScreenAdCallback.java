/*
 * Relays the full-screen lifecycle events of one shown ad to the caller's listeners. The
 * constructor used fixes one of three setups, and mode records which. Mode 0 drives a
 * ShowInterstitialListener and an optional loading dialog. Mode 1 drives a rewarded ad shown from
 * ChatActivity through a RewardShowRequest. Mode 2 drives an AdManager with an AdLoadCallback. The
 * four generic fields hold different objects in each mode, so every cast in the handlers must
 * match the constructor's layout. All three modes set the static
 * AppResumeState.fullscreenAdShowing flag true when content shows and clear it on dismissal.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import ad.results.ShowCallbacks;
import ads.appresume.AppResumeState;
import ads.format.AdFormat;
import ads.loader.RewardFlowCallback;
import ads.nativestate.InterstitialAdHolder;
import ads.nativestate.RewardedAdHolder;
import app.valvabex.AdLoadCallback;
import app.ads4.AdManager;
import app.ads4.AppOpenManager;
import app.ads4.TaskRunnable;
import tracking.AdEventTracker;
import dialogs.LoadingDialogFragment;

import com.facebook.appevents.n_2;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chat.ChatActivity;

public final class FullScreenAdCallback extends FullScreenContentCallback {
    /**
     * Mode is 0, 1 or 2 and is fixed by the constructor. Each handler switches on it, and mode 2
     * takes the default branch.
     */
    public final int mode;
    /**
     * Holds the loading dialog in mode 0, the RewardShowRequest in mode 1 and the AdLoadCallback
     * in mode 2.
     */
    public final Object handler;
    /**
     * Holds the ShowInterstitialListener in mode 0, the ChatActivity in mode 1 and the Context in
     * mode 2.
     */
    public final Object target;
    /**
     * Holds the Activity in mode 0, the RewardedAd in mode 1 and the AdManager in mode 2.
     */
    public final Object owner;
    /**
     * Holds the InterstitialAd in modes 0 and 2, and the AdManager in mode 1.
     */
    public final Object extra;

    /**
     * Sets up mode 0. The dialog may be null; both the dismiss and the failure handlers check it
     * before use.
     */
    public FullScreenAdCallback(LoadingDialogFragment loadingDialogFragment, ShowInterstitialListener showInterstitialListener, Activity activity, InterstitialAd interstitialAd, InterstitialShowRequest showRequest) {
        this.mode = 0;
        this.handler = loadingDialogFragment;
        this.target = showInterstitialListener;
        this.owner = activity;
        this.extra = interstitialAd;
    }

    public FullScreenAdCallback(AdManager adManager, AdLoadCallback adLoadCallback, Context context, InterstitialAd interstitialAd) {
        this.mode = 2;
        this.owner = adManager;
        this.handler = adLoadCallback;
        this.target = context;
        this.extra = interstitialAd;
    }

    /**
     * Sets up mode 1. Here extra and owner swap roles compared with the interstitial modes: extra
     * is the AdManager and owner is the RewardedAd.
     */
    public FullScreenAdCallback(AdManager adManager, RewardShowRequest appOpen, ChatActivity chatActivity, RewardedAd rewardedAd) {
        this.mode = 1;
        this.extra = adManager;
        this.handler = appOpen;
        this.target = chatActivity;
        this.owner = rewardedAd;
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdClicked() {
        switch (this.mode) {
            case 0:
                super.onAdClicked();
                ((ShowInterstitialListener) this.target).onClicked();
                // The AdManager singleton is only null-checked. The click is then reported with
                // the shown interstitial's ad unit id.
                AdManager.getInstance().getClass();
                AdEventTracker.trackAdClick((Activity) this.owner, ((InterstitialAd) this.extra).getAdUnitId());
                return;
            case 1:
                super.onAdClicked();
                AdEventTracker.trackAdClick((ChatActivity) this.target, ((RewardedAd) this.owner).getAdUnitId());
                return;
            default:
                super.onAdClicked();
                ((ShowCallbacks) ((AdLoadCallback) this.handler).listener).onClicked();
                AdEventTracker.trackAdClick((Context) this.target, ((InterstitialAd) this.extra).getAdUnitId());
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdDismissedFullScreenContent() {
        switch (this.mode) {
            case 0:
                super.onAdDismissedFullScreenContent();
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) this.handler;
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissSafely();
                }
                ((ShowInterstitialListener) this.target).onNextAction2();
                ((ShowInterstitialListener) this.target).onClosed();
                AppOpenManager.getInstance().getClass();
                // Reset here because onAdShowedFullScreenContent set it true for this ad.
                AppResumeState.fullscreenAdShowing = false;
                return;
            case 1:
                super.onAdDismissedFullScreenContent();
                RewardShowRequest appOpen = (RewardShowRequest) this.handler;
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) appOpen.holder;
                // The holder's RewardedAd is cleared before the callback is notified, so the
                // callback already sees an empty holder.
                rewardedAdHolder.rewardedAd = null;
                ((RewardFlowCallback) appOpen.callback).onDismissed();
                AppOpenManager.getInstance().getClass();
                AppResumeState.fullscreenAdShowing = false;
                return;
            default:
                super.onAdDismissedFullScreenContent();
                AppOpenManager.getInstance().getClass();
                AppResumeState.fullscreenAdShowing = false;
                if (!((AdManager) this.owner).loading) {
                    ((AdLoadCallback) this.handler).triggerNextAction();
                }
                // The listener's onClosed runs while the holder still holds the interstitial. The
                // ad is cleared and the dialog dismissed only afterwards.
                InterstitialAdHolder interstitialAdHolder = (InterstitialAdHolder) ((AdLoadCallback) this.handler).adRef;
                Log.d("ElrinoAd", "onAdClosed: ");
                ((ShowCallbacks) ((AdLoadCallback) this.handler).listener).onClosed();
                interstitialAdHolder.setInterstitialAd(null);
                ((AdManager) this.owner).dismissDialog();
                Log.e("ElrinoAdmob", "onAdDismissedFullScreenContent");
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.mode) {
            case 0:
                // This null-checks the error: a null AdError throws NullPointerException before
                // any callback runs.
                adError.getClass();
                super.onAdFailedToShowFullScreenContent(adError);
                LoadingDialogFragment loadingDialogFragment = (LoadingDialogFragment) this.handler;
                // A failed show in mode 0 closes the dialog, then runs the listener's next-action
                // and close callbacks.
                if (loadingDialogFragment != null) {
                    loadingDialogFragment.dismissSafely();
                }
                ((ShowInterstitialListener) this.target).onNextAction2();
                ((ShowInterstitialListener) this.target).onClosed();
                return;
            case 1:
                super.onAdFailedToShowFullScreenContent(adError);
                ((RewardShowRequest) this.handler).handleShowError(adError.getCode());
                return;
            default:
                AdManager adManager = (AdManager) this.owner;
                super.onAdFailedToShowFullScreenContent(adError);
                Log.e("ElrinoAdmob", "onAdFailedToShowFullScreenContent: " + adError.getMessage());
                ((AdLoadCallback) this.handler).onShowFailed(adError);
                if (!adManager.loading) {
                    ((AdLoadCallback) this.handler).triggerNextAction();
                }
                adManager.dismissDialog();
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdImpression() {
        switch (this.mode) {
            case 0:
                super.onAdImpression();
                ((ShowInterstitialListener) this.target).onImpression();
                return;
            case 1:
                super.onAdImpression();
                RewardShowRequest appOpen = (RewardShowRequest) this.handler;
                ((RewardFlowCallback) appOpen.callback).onImpression();
                // The activity and holder are read from the request, not from this callback's
                // fields. The TaskRunnable is posted to that activity's UI thread.
                Activity chatActivity = (ChatActivity) appOpen.activity;
                RewardedAdHolder rewardedAdHolder = (RewardedAdHolder) appOpen.holder;
                chatActivity.runOnUiThread(new TaskRunnable(2, chatActivity, rewardedAdHolder));
                return;
            default:
                super.onAdImpression();
                ((ShowCallbacks) ((AdLoadCallback) this.handler).listener).onImpression();
                n_2.h0((Context) this.target, ((InterstitialAd) this.extra).getAdUnitId(), AdFormat.INTERSTITIAL);
                return;
        }
    }

    @Override // com.google.android.gms.ads.FullScreenContentCallback
    public final void onAdShowedFullScreenContent() {
        switch (this.mode) {
            case 0:
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().getClass();
                // Marks a full-screen ad as showing; the matching dismiss branch clears the flag.
                AppResumeState.fullscreenAdShowing = true;
                return;
            case 1:
                super.onAdShowedFullScreenContent();
                AppOpenManager.getInstance().getClass();
                AppResumeState.fullscreenAdShowing = true;
                ((AdManager) this.extra).loadRewardedAd((ChatActivity) this.target, ((AdManager) this.extra).adUnitId);
                return;
            default:
                super.onAdShowedFullScreenContent();
                Log.e("ElrinoAdmob", "onAdShowedFullScreenContent ");
                ((Context) this.target).getSharedPreferences("elrino_ad_pref", 0).edit().putLong("KEY_LAST_IMPRESSION_INTERSTITIAL_TIME", System.currentTimeMillis()).apply();
                AppOpenManager.getInstance().getClass();
                AppResumeState.fullscreenAdShowing = true;
                return;
        }
    }
}
