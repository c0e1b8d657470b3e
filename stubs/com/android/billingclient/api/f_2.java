// Stand-in for Play Billing (not served here): the pending-purchases setting, under the
// obfuscated name its callers build: whether pending one-time purchases are enabled.
package com.android.billingclient.api;

public final class f_2 {
    public final boolean enableOneTimeProducts;
    /** A flag its other users keep on the object (the viewability SDK: init has run). */
    public boolean a;

    public f_2() {
        this(false);
    }

    public f_2(boolean enableOneTimeProducts) {
        this.enableOneTimeProducts = enableOneTimeProducts;
    }
}
