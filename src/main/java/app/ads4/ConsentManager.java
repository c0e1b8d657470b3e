package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CancellableContinuation;

import app.valvabex.AdLoader2;
import com.elrino.firstopen.FirstOpenLauncher;
import com.elrino.firstopen.core.ads.AdPreloadHelper;
import net.ConsentCallback;

/**
 * Manages the collection of user consent for advertising using Google's User Messaging Platform (UMP).
 *
 * <p>This class holds the state of the consent flow and reports the final consent result.
 */
public final class ConsentManager  {

  static final String TAG = "AdsConsentManager";

  /** Set once the consent result has been reported. */
  public final AtomicBoolean resultReported = new AtomicBoolean(false);
  public final Activity activity;
  /** Handles checking, updating, and presentation of consent information. */
  public ConsentInformation consentInformation;

  public ConsentManager(Activity activity) {
    this.activity = activity;
  }


  /**
   * Reports the final consent result exactly once.
   *
   * <p>It determines whether consent was granted for the first purpose by inspecting
   * the stored IAB TCF purpose consents; an empty value counts as granted.
   */
  public static void handleConsentResult(AtomicBoolean resultReported, Activity activity,
      ConsentCallback callback) {
    // getAndSet checks and sets the flag in one atomic step. Only the first caller from the
    // failure, no-form or dismissal path reports; every later call does nothing.
    if (!resultReported.getAndSet(true)) {
      SharedPreferences prefs =
          activity.getSharedPreferences(activity.getPackageName() + "_preferences",
              Context.MODE_PRIVATE);
      String s = prefs.getString("IABTCF_PurposeConsents", "");
      Log.d(TAG, "consentResult: " + s);
      // This starts true, so an empty or missing purpose string counts as granted. Otherwise only
      // a first character of '1' counts as granted: "0111" gives false and "1000" gives true.
      boolean premiumPurchased = true;

      if (!s.isEmpty()) {
        String consentChar = String.valueOf(s.charAt(0));
        premiumPurchased = consentChar.equals("1");
      }
      CoroutineScope scope = FirstOpenLauncher.scope;
      Log.d("FO_FirstOpenSDK", "Check consent manager successfully with isSuccess:" + premiumPurchased);
      // The continuation is cast to CancellableContinuation. A value of any other type throws ClassCastException
      // before ads are preloaded.
      AdPreloadHelper.onConsentResult((CancellableContinuation) callback.continuation, premiumPurchased);
      AdLoader2.getInstance().preloadAllAds();
    }
  }

  public static void logFormError(FormError formError) {
    Log.w(TAG, formError.getErrorCode() + ": " + formError.getMessage());
  }
}
