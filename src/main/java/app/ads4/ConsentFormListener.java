package app.ads4;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;
import com.google.firebase.analytics.FirebaseAnalytics;

import app.cache.SharedAdState;
import net.ConsentCallback;

/** Listener called after the consent form has been dismissed by the user. */
public final class ConsentFormListener implements ConsentForm.OnConsentFormDismissedListener {

  public final ConsentManager manager;
  public final ConsentCallback callback;

  public ConsentFormListener(
      ConsentManager manager,
      ConsentCallback callback) {
    this.manager = manager;
    this.callback = callback;
  }

  @Override
  public final void onConsentFormDismissed(FormError formError) {
    // Form errors are logged and sent to analytics, but they do not stop the flow. The result is
    // still finalized at the end.
    Activity activity = this.manager.activity;
    // Log and report any errors encountered during form presentation.
    if (formError != null) {
      ConsentManager.logFormError(formError);

      Bundle bundle = new Bundle();
      bundle.putInt("error_code", formError.getErrorCode());
      bundle.putString("error_msg", formError.getMessage());

      FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_failed", bundle);
    }

    // Read the IAB TCF consent strings stored by the consent SDK.
    SharedPreferences prefs =
        activity.getSharedPreferences(activity.getPackageName() + "_preferences",
            Context.MODE_PRIVATE);
    // Missing keys read as empty strings, so both counts below become zero instead of failing.
    String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
    String vendorConsents = prefs.getString("IABTCF_VendorConsents", "");

    Bundle bundle = new Bundle();
    Boolean adRulesEnabled = SharedAdState.enabled;
// Count how many purposes are enabled  (each '1' means enabled)
    int purposeCount = 0;
    // Each character stands for one purpose position. For example, "1101" counts 3.
    for (char c : purposeConsents.toCharArray()) {
      if (c == '1') {
        purposeCount++;
      }
    }
    bundle.putInt("ump_manage_opt_purpose_consent", purposeCount);

// Count how many vendors are enabled (each '1' means enabled)
    int vendorCount = 0;
    for (char c : vendorConsents.toCharArray()) {
      if (c == '1') {
        vendorCount++;
      }
    }
    bundle.putInt("ump_manage_opt_vendor_consent", vendorCount);

    FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result_status", bundle);

// Extract the first character of IABTCF_PurposeConsents
    String userConsentChar = null;
    if (!purposeConsents.isEmpty()) {
      userConsentChar = String.valueOf(purposeConsents.charAt(0));
    }

    // This is a fresh bundle, so the counts sent with the previous event are not sent again.
    bundle = new Bundle();
    boolean userConsentAllow = false;
    // Only a leading '1' gives true. An empty string maps to -1 and so gives false, unlike
    // handleConsentResult, where empty counts as granted. A non-digit first character makes
    // parseInt throw NumberFormatException.
    userConsentAllow = (userConsentChar != null ? Integer.parseInt(userConsentChar) : -1) == 1;
    bundle.putBoolean("consent", userConsentAllow);


    FirebaseAnalytics.getInstance(activity).logEvent("ump_consent_result", bundle);
    // Finalize the consent flow.
    ConsentManager.handleConsentResult(this.manager.resultReported, activity, this.callback);
  }
}
