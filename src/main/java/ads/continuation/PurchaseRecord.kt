package ads.continuation

import com.android.billingclient.api.Purchase

/** One owned purchase and the product type (in-app or subscription) it was queried under. */
data class PurchaseRecord(val productType: String, val purchase: Purchase)
