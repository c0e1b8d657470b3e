// Stand-in for Google UMP consent (not served here): a consent form; the stand-in never needs one.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
