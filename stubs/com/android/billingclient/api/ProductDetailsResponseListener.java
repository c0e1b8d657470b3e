// Stand-in for Play Billing (not served here): the answer to a product details query.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
    void onProductDetailsResponse(d_2 billingResult, r_2 result);
}
