// Stand-in for Play Billing (not served here): the answer to a product details query (found and
// not found lists), under the obfuscated name its callers build.
package com.android.billingclient.api;

import java.util.List;

public final class r_2 {
    public final List<?> productDetailsList;
    public final List<?> unfetchedProductList;

    public r_2(List<Object> productDetailsList, List<Object> unfetchedProductList) {
        this.productDetailsList = productDetailsList;
        this.unfetchedProductList = unfetchedProductList;
    }
}
