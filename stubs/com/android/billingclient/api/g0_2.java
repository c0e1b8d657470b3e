// Stand-in for Play Billing (not served here): the fixed results its callers hand on, under the
// obfuscated names they use: f after a failed reconnection, g after a call timed out.
package com.android.billingclient.api;

public final class g0_2 {
    public static final BillingResult f =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Service connection is disconnected.");
    public static final BillingResult g =
            new BillingResult(BillingClient.BillingResponseCode.SERVICE_TIMEOUT, "Timeout communicating with service.");

    private g0_2() {}
}
