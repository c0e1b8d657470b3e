/*
 * Handles a rewarded load whose result must reach both an AdLoadCallback and the AdManager. On
 * failure the callback is told first, then the manager's rewardedAd is cleared and the error is
 * logged. On success the ad goes into the RewardedAdHolder in the callback's adRef, the holder
 * moves to AD_LOADED and the callback's listener is told. Only then is the manager updated, the
 * paid-event listener attached and the load tracked.
 */
package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.valvabex.AdLoadCallback;
import app.valvabex.AdLoader2;
import ads.format.AdFormat;
import ads.nativestate.AdStage;
import ads.nativestate.RewardedAdHolder;
import app.callbacks2.MultiCallback;
import tracking.AdEventTracker;

public final class RewardedLoadTracker extends RewardedAdLoadCallback {
   public final AdManager manager;
   public final AdLoadCallback adHolder;
   public final Context context;
   public final String adUnitId;

   public RewardedLoadTracker(AdManager manager, AdLoadCallback adHolder, Activity context, String adUnitId) {
      this.manager = manager;
      this.adHolder = adHolder;
      this.context = context;
      this.adUnitId = adUnitId;
   }

   public void onAdFailedToLoad(LoadAdError error) {
      this.adHolder.notifyFailed(error);
      // Unlike RewardedLoadCallback, a failure here drops any ad the manager kept from an earlier
      // load.
      this.manager.rewardedAd = null;
      Log.e("ElrinoAdmob", "RewardedAd onAdFailedToLoad: " + error.getMessage());
      String tag = "FOR_TESTER_LOAD_FAILURE";
      StringBuilder message = new StringBuilder("");
      AdFormat format = AdFormat.REWARDED;
      message.append(format);
      message.append(" - ");
      message.append(this.adUnitId);
      message.append(" - ");
      message.append(error.getMessage());
      if (((Boolean)AdLoader2.getInstance().testerLogging).booleanValue()) {
         Log.e(tag, message.toString());
      }

   }

   public void onAdLoaded(Object result) {
      RewardedAd ad = (RewardedAd)result;
      AdLoadCallback callback = this.adHolder;
      // adRef must hold a RewardedAdHolder; anything else fails this cast before any state is
      // changed.
      RewardedAdHolder holder = (RewardedAdHolder) callback.adRef;
      holder.rewardedAd = ad;
      // The ad is stored before the state becomes AD_LOADED, and onLoaded runs after both, so a
      // listener reacting to it finds the ad already set.
      holder.state = AdStage.AD_LOADED;
      callback.listener.onLoaded();
      StringBuilder logMessage = new StringBuilder("Reward ad:");
      logMessage.append("Ad with id (" + (String)callback.adUnitId + ") load ad success");
      com.facebook.appevents.n_2.W(logMessage.toString());
      this.manager.rewardedAd = ad;
      ad.setOnPaidEventListener(new MultiCallback(this, this.context, ad, 18));
      AdFormat format = AdFormat.REWARDED;
      ResponseInfo responseInfo = ad.getResponseInfo();
      AdEventTracker.trackLoadSuccess(this.context, this.adUnitId, format, responseInfo);
   }
}
