// Stand-in for Play Billing (not served here): a store that connects at once on the main looper
// and holds no purchases, so every purchases query answers OK with an empty list (unpaid).
// Fields under the names its callers read: t = connected, u = connection listener, e = main handler.
package com.android.billingclient.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import com.google.android.gms.internal.play_billing.zzie;
import java.util.Collections;

public final class BillingClientImpl extends BillingClient {
    public final Handler e = new Handler(Looper.getMainLooper());
    public volatile boolean t;
    public c_2 u;
    /** Told of purchases made through this client; the stand-in store makes none. */
    final PurchasesUpdatedListener purchasesUpdatedListener;

    BillingClientImpl(Context context, PurchasesUpdatedListener listener, f_2 pendingPurchases) {
        this.purchasesUpdatedListener = listener;
    }

    /** Whether the client is connected. */
    public boolean n() {
        return t;
    }

    /** Notes a call (by its number) that failed, with its result and reason. */
    public void v(int call, d_2 result, zzie reason) {
        Log.w("BillingClient", "Call " + call + " failed: " + result + " (" + reason + ")");
    }

    @Override
    public boolean isReady() {
        return t;
    }

    @Override
    public void startConnection(c_2 listener) {
        u = listener;
        e.post(() -> {
            t = true;
            listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
        });
    }

    @Override
    public void endConnection() {
        t = false;
        u = null;
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        e.post(() -> {
            if (!t) {
                listener.onQueryPurchasesResponse(
                        new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Client is not ready."),
                        Collections.emptyList());
                return;
            }
            listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK, ""), Collections.emptyList());
        });
    }
}
