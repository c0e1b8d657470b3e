package app.ads4;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;
import com.google.firebase.analytics.FirebaseAnalytics;

import net.ConsentCallback;

/**
 * Listener called after consent status information is updated.
 *
 * <p>This listener determines whether a consent form should be shown to the user. If the form is available, it
 * loads and shows the form if required. If no form is available, it processes the consent result
 * immediately. It also handles failures during the request for consent information.</p>
 */
public final class ConsentInfoListener implements
    ConsentInformation.OnConsentInfoUpdateSuccessListener,
    ConsentInformation.OnConsentInfoUpdateFailureListener {

  public final ConsentCallback callback;
  public final ConsentManager manager;

  public ConsentInfoListener(
      ConsentManager manager,
      ConsentCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public void onConsentInfoUpdateFailure(FormError formError) {
    ConsentManager.logFormError(formError);

    Bundle bundle = new Bundle();
    bundle.putInt("error_code", formError.getErrorCode());
    bundle.putString("error_msg", formError.getMessage());
    FirebaseAnalytics.getInstance(manager.activity).logEvent("ump_request_failed", bundle);

    // If the request fails, the flow still finishes. The result comes from whatever purpose
    // consents are already stored, and the shared flag stops a second report.
    ConsentManager.handleConsentResult(manager.resultReported, manager.activity, callback);
  }

  /**
   * Called when consent information has been successfully retrieved and updated.
   *
   * <p>If a consent form is available, it is loaded and shown if required.
   * Otherwise, the consent result is handled immediately.</p>
   */
  @Override
  public void onConsentInfoUpdateSuccess() {
    Activity activity = this.manager.activity;
    boolean isFormAvailable = this.manager.consentInformation.isConsentFormAvailable();
    // This is logged before branching, so the log shows which path was taken.
    Log.i(ConsentManager.TAG, "requestUMP: isConsentFormAvailable: " + isFormAvailable);

    // When a form exists, the result is reported only when the form is dismissed. The form
    // listener gets the same manager, so both paths share one reported flag.
    if (isFormAvailable) {
      UserMessagingPlatform.loadAndShowConsentFormIfRequired(
          activity, new ConsentFormListener(this.manager,
              this.callback));
    } else {
      ConsentManager.handleConsentResult(this.manager.resultReported, activity, this.callback);
    }
  }
}
