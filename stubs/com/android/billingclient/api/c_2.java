// Stand-in for Play Billing (not served here): the connection listener, under the obfuscated
// name its callers implement.
package com.android.billingclient.api;

public interface c_2 {
    void onBillingSetupFinished(d_2 billingResult);
    void onBillingServiceDisconnected();
}
