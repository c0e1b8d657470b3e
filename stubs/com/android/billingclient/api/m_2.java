// Stand-in for Play Billing (not served here): the purchases-query listener, under the
// obfuscated name its callers implement.
package com.android.billingclient.api;

import java.util.List;

public interface m_2 {
    void onQueryPurchasesResponse(d_2 billingResult, List<?> purchases);
}
