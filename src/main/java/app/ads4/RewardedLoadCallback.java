/*
 * Handles the result of the rewarded load started by AdManager.loadRewardedAd. On success it
 * stores the ad in the manager's rewardedAd field, attaches a MultiCallback paid-event listener
 * and tracks the load. On failure it only logs, leaving rewardedAd as it was, and adds a
 * FOR_TESTER_LOAD_FAILURE line when AdLoader2's testerLogging is on.
 */
package app.ads4;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.ResponseInfo;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import app.valvabex.AdLoader2;
import ads.format.AdFormat;
import app.callbacks2.MultiCallback;
import tracking.AdEventTracker;

public final class RewardedLoadCallback extends RewardedAdLoadCallback {
   public final AdManager manager;
   public final Context context;
   public final String adUnitId;


   public RewardedLoadCallback(AdManager manager, Context context, String adUnitId) {
      this.manager = manager;
      this.context = context;
      this.adUnitId = adUnitId;
   }

   public final void onAdFailedToLoad(LoadAdError loadAdError) {
      super.onAdFailedToLoad(loadAdError);
      Log.e("ElrinoAdmob", "RewardedAd onAdFailedToLoad: " + loadAdError.getMessage());
      String tag = "FOR_TESTER_LOAD_FAILURE";
      StringBuilder message = new StringBuilder("");
      AdFormat format = AdFormat.REWARDED;
      message.append(format);
      message.append(" - ");
      message.append(adUnitId);
      message.append(" - ");
      message.append(loadAdError.getMessage());
      // The message has already been built, so the flag only decides whether it is written.
      if(((Boolean)AdLoader2.getInstance().testerLogging).booleanValue()) {
         Log.e(tag, message.toString());
      }

   }

   public final void onAdLoaded(Object rewardedAd) {
      RewardedAd rewardedAd2 = (RewardedAd)rewardedAd;
      // Any ad stored by an earlier load is replaced here; callers that read rewardedAd afterwards
      // get this one.
      manager.rewardedAd = rewardedAd2;
      rewardedAd2.setOnPaidEventListener(new MultiCallback(this, context, rewardedAd2, 17));
      AdFormat format = AdFormat.REWARDED;
      ResponseInfo responseInfo = rewardedAd2.getResponseInfo();
      AdEventTracker.trackLoadSuccess(context, adUnitId, format, responseInfo);
   }
}
