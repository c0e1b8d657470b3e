// Stand-in for Play Billing (not served here): a billing result (response code and debug message).
package com.android.billingclient.api;

public final class BillingResult extends d_2 {
    public BillingResult(int responseCode, String debugMessage) {
        super(responseCode, debugMessage);
    }
}
