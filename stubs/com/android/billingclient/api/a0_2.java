// Stand-in for Play Billing (not served here): a pending token request; d is the request it answers.
package com.android.billingclient.api;

public final class a0_2 {
    public final Object d;

    public a0_2(Object d) {
        this.d = d;
    }
}
