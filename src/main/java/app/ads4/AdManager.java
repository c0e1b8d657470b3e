/*
 * Keeps one shared ad manager that loads rewarded ads, shows interstitials when an activity is
 * available, fills a NativeAdView from a NativeAd, and posts a notification when a test ad unit id
 * is used. loadRewardedAd checks the id against the list_id_test resource array and then
 * SessionManager.isAdsDisabled. If ads are allowed it records the request, builds an AdRequest
 * through AdRequestHelper and hands the result to RewardedLoadCallback, which writes the loaded ad
 * back into rewardedAd. The loading dialog in fragment is shared state that dismissDialog clears,
 * and populateNativeAd queues a MediaSizeChecker to check the media view one second later.
 */
package app.ads4;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.core.app.NotificationCompat;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.landelor.speaklanguage.ailanguagechat.R;

import java.util.Arrays;
import java.util.Objects;

import ads.format.AdFormat;
import app.cache.SharedAdState;
import app.interstitial.DispatchAdapter;
import app.session.SessionHolder;
import app.session.SessionManager;
import app.valvabex.AdLoadCallback;
import dialogs.LoadingDialogFragment;
import notifications.NotificationHelper;
import tracking.AdEventTracker;

/**
 * Singleton that loads rewarded ads and binds native ads to their views.
 */
public final class AdManager {

  /**
   * Created on the first getInstance call and returned unchanged by every later call.
   */
  public static AdManager instance;

  /**
   * Set to 0 and false when getInstance creates the instance; no method in this class changes them
   * afterwards.
   */
  public int loadState;
  public boolean loading;

  /**
   * adType picks the title prefix: 2 banner, 3 interstitial, 4 rewarded, 5 native, and any other
   * value leaves the title empty. A low-importance, auto-cancelling notification on channel
   * warning_ads is built and passed with adType to NotificationHelper.show. When
   * SharedAdState.enabled is false, the message and id then go to DispatchAdapter.throwRuntime.
   */
  public static void showTestAdWarning(Context context, int adType, String message) {
      String title = "";
      switch (adType) {
          case 2:
              title = "Banner Ads: ";
              break;
          case 3:
              title = "Interstitial Ads: ";
              break;
          case 4:
              title = "Rewarded Ads: ";
              break;
          case 5:
              title = "Native Ads: ";
              break;
      }
      String message2 = com.mbridge.msdk.dycreator.baseview.a_2.i(title, message);
      NotificationCompat.Builder builder = new NotificationCompat.Builder(context, "warning_ads");
      builder.setContentTitle("Found test ad id");
      builder.setContentText(message2);
      builder.setSmallIcon(R.drawable.ic_warning);
      Notification notification = builder.build();
      NotificationHelper notificationManager = new NotificationHelper(context);
      notification.flags = notification.flags | Notification.FLAG_AUTO_CANCEL;
      // Android does not duplicate a channel whose id already exists, so calling this on every
      // warning is harmless.
      NotificationChannel notificationChannel = new NotificationChannel("warning_ads", "Warning Ads", NotificationManager.IMPORTANCE_LOW);
      notificationManager.manager.createNotificationChannel(notificationChannel);
      notificationManager.show(notification, adType);
      Log.e("ElrinoAdmob", "Found test ad id on debug : " + SharedAdState.enabled);
      if (!SharedAdState.enabled) {
          Log.e("ElrinoAdmob", "Found test ad id on environment production. use test id only for develop environment ");
          DispatchAdapter.throwRuntime(com.mbridge.msdk.dycreator.baseview.a_2.A("Found test ad id on environment production. Id found: ", message));
      }
  }

  public static AdManager getInstance() {
    if (instance == null) {
      AdManager manager = new AdManager();
      manager.loadState = 0;
      manager.loading = false;
      instance = manager;
    }
    return instance;
  }

  public String adUnitId;
  public Application application;
  public LoadingDialogFragment fragment;
  public RewardedAd rewardedAd;
  /**
   * Exceptions from dismissSafely are caught and printed so the field is always cleared; with
   * fragment already null a call only sets it to null again.
   */
  public final void dismissDialog() {
    try {
      LoadingDialogFragment fragment = this.fragment;
      if (fragment != null) {
        fragment.dismissSafely();
      }
    } catch (Exception e) {
      e.printStackTrace();
    }
    this.fragment = null;
  }

  /**
   * Shows the interstitial over the context's activity; without an activity the loading dialog
   * goes and the flow moves on.
   */
  public final void showAdIfAvailable(Context context, AdLoadCallback callback, InterstitialAd interstitialAd) {
    if (context instanceof Activity) {
      interstitialAd.show((Activity) context);
    } else {
      // The dialog is dismissed before triggerNextAction, so the next step starts with fragment
      // already null.
      dismissDialog();
      callback.triggerNextAction();
    }
  }

  /**
   * The test-id check runs before the disabled check, so the warning appears even when ads are
   * disabled. When ads are disabled, adUnitId is not updated and no request is made.
   * RewardedAd.load is asynchronous, so rewardedAd is set later by RewardedLoadCallback, not by
   * the time this method returns.
   */
  public final void loadRewardedAd(Context context, String adUnitId) {
    if (Arrays.asList(context.getResources().getStringArray(R.array.list_id_test)).contains(adUnitId)) {
        showTestAdWarning(context, 4, adUnitId);
    }
    SessionHolder session = SessionManager.provider;
    session.getInstance();
    if (!SessionManager.isAdsDisabled()) {
      this.adUnitId = adUnitId;
      session.getInstance();
      if (!SessionManager.isAdsDisabled()) {
        AdEventTracker.trackAdRequest(context, adUnitId, AdFormat.REWARDED);
        AdRequest.Builder builder = new AdRequest.Builder();
        // Because the param is null, applyRequestParams leaves the builder unchanged: no keywords,
        // targeting or extras.
        AdRequestHelper.applyRequestParams(builder, null, null);
        RewardedAd.load(context, adUnitId, builder.build(), new RewardedLoadCallback(this, context, adUnitId));
        return;
      }
    }
  }

  /**
   * Each asset is bound in its own try block, so a missing view or a view of the wrong type for
   * one asset only prints a stack trace and the others still bind. Null body, call-to-action,
   * price, rating and advertiser values make their views INVISIBLE, which keeps their space. A
   * null icon uses GONE, so its space collapses.
   */
  public final void populateNativeAd(NativeAd nativeAd, NativeAdView adView) {
    adView.setMediaView((MediaView) adView.findViewById(R.id.ad_media));
    if (adView.getMediaView() != null) {
        // The check runs 1000 ms later, when the media view has had a chance to be laid out. It
        // only acts if application is set and SharedAdState.enabled is true.
        adView.getMediaView().postDelayed(new MediaSizeChecker(this, adView), 1000);
    }
    adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
    adView.setBodyView(adView.findViewById(R.id.ad_body));
    adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
    adView.setIconView(adView.findViewById(R.id.ad_app_icon));
    adView.setPriceView(adView.findViewById(R.id.ad_price));
    adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
    adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
    try {
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
    } catch (Exception e) {
        e.printStackTrace();
    }
    try {
        if (nativeAd.getBody() == null) {
          adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
    } catch (Exception e2) {
        e2.printStackTrace();
    }
    try {
        if (nativeAd.getCallToAction() == null) {
          Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getCallToActionView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
    } catch (Exception e3) {
        e3.printStackTrace();
    }
    try {
        if (nativeAd.getIcon() == null) {
          Objects.requireNonNull(adView.getIconView()).setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
    } catch (Exception e4) {
        e4.printStackTrace();
    }
    try {
        if (nativeAd.getPrice() == null) {
          Objects.requireNonNull(adView.getPriceView()).setVisibility(View.INVISIBLE);
        } else {
            Objects.requireNonNull(adView.getPriceView()).setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
    } catch (Exception e5) {
        e5.printStackTrace();
    }
    try {
        if (nativeAd.getStarRating() == null) {
          Objects.requireNonNull(adView.getStarRatingView()).setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) Objects.requireNonNull(adView.getStarRatingView())).setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
    } catch (Exception e6) {
        e6.printStackTrace();
    }
    try {
        if (nativeAd.getAdvertiser() == null) {
          adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
    } catch (Exception e7) {
        e7.printStackTrace();
    }
    // Registered last, after every asset view has been assigned and filled.
    adView.setNativeAd(nativeAd);
}

}
