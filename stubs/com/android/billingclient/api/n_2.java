// Stand-in for Play Billing (not served here): a purchases query's result and purchases, under
// the obfuscated name its callers build.
package com.android.billingclient.api;

import java.util.List;

public final class n_2 {
    public final d_2 billingResult;
    public final List<?> purchases;

    public n_2(d_2 billingResult, List<?> purchases) {
        this.billingResult = billingResult;
        this.purchases = purchases;
    }
}
