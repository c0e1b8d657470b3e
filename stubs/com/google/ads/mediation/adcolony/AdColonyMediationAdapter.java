// Stand-in for the AdColony mediation adapter (not served here): its log tag and its SDK error.
package com.google.ads.mediation.adcolony;

import com.google.android.gms.ads.AdError;

public final class AdColonyMediationAdapter {
    public static final String TAG = "AdColonyMediationAdapter";
    public static final String SDK_ERROR_DOMAIN = "com.jirbo.adcolony";
    public static final int ERROR_ADCOLONY_SDK = 100;

    private AdColonyMediationAdapter() {}

    public static AdError createSdkError() {
        return new AdError(ERROR_ADCOLONY_SDK, "AdColony SDK returned a failure callback.", SDK_ERROR_DOMAIN);
    }
}
