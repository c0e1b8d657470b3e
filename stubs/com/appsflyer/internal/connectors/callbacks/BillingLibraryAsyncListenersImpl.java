// Stand-in for the AppsFlyer SDK (not served here): its Play Billing listener, which only
// records what the store answered.
package com.appsflyer.internal.connectors.callbacks;

import android.util.Log;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.d_2;
import com.android.billingclient.api.r_2;

public final class BillingLibraryAsyncListenersImpl implements ProductDetailsResponseListener {
    @Override
    public void onProductDetailsResponse(d_2 billingResult, r_2 result) {
        Log.d("AppsFlyer", "Product details: " + billingResult);
    }
}
