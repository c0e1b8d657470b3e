// Stand-in for Play Billing's internals (not served here): its log calls, and the result code an
// activity result carries, under the obfuscated names its callers use.
package com.google.android.gms.internal.play_billing;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;

public final class zzc {
    private zzc() {}

    public static void zzm(String tag, String message) {
        Log.i(tag, message);
    }

    public static void zzn(String tag, String message) {
        Log.w(tag, message);
    }

    public static void zzo(String tag, String message, Throwable error) {
        Log.w(tag, message, error);
    }

    /** The billing result in an activity result's extras; an intent without one is an error. */
    public static BillingResult zzh(Intent intent, String tag) {
        if (intent == null || intent.getExtras() == null) {
            zzn(tag, "Got null intent!");
            return new BillingResult(BillingClient.BillingResponseCode.ERROR, "An internal error occurred.");
        }
        Bundle extras = intent.getExtras();
        int code = extras.getInt("RESPONSE_CODE", BillingClient.BillingResponseCode.ERROR);
        String message = extras.getString("DEBUG_MESSAGE", "");
        return new BillingResult(code, message);
    }
}
