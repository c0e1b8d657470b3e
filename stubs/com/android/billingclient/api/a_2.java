// Stand-in for Play Billing (not served here): the client builder, under the obfuscated name its
// callers use: purchases listener c, pending-purchases setting a, a() builds the client.
package com.android.billingclient.api;

import android.content.Context;

public final class a_2 {
    private final Context context;
    public PurchasesUpdatedListener c;
    public f_2 a;

    public a_2(Context context) {
        this.context = context;
    }

    public BillingClientImpl a() {
        if (context == null) throw new IllegalArgumentException("Please provide a valid Context.");
        if (c == null) throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        return new BillingClientImpl(context, c, a);
    }
}
