package purchases

import billing.BillingError
import com.android.billingclient.api.Purchase

/** The store finished a purchase flow with these purchases. */
class PurchaseSuccess(val purchases: List<Purchase>) : android.support.v4.media.session.c_2()

/** The user left the purchase flow. */
class PurchaseCanceled(val error: BillingError) : android.support.v4.media.session.c_2()

/** The purchase flow failed with a store error. */
class PurchaseFailure(val error: BillingError) : android.support.v4.media.session.c_2()
