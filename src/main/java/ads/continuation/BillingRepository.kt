/*
 * Exposes Play Billing purchase queries as suspend functions that return Result, working through a
 * lazily created shared BillingManager. Each query first makes sure the manager is connected, then
 * turns the asynchronous billing callback into a suspended call on the IO dispatcher. Combined
 * queries swallow failures and return empty lists.
 */
package ads.continuation

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.QueryPurchasesParams
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume

class BillingRepository {

    suspend fun checkConnected(): Boolean {
        // A connected manager returns at once; otherwise the result of connectIfNeeded decides.
        if (getInstance().isConnected) {
            return true
        }
        return getInstance().connectIfNeeded().isSuccess
    }

    @JvmName("queryPurchases")
    suspend fun queryPurchases(): Result<Unit> {
        // Only forwards the manager's reconnect result; no purchase list is produced here.
        return getInstance().reconnect()
    }

    suspend fun queryAllPurchases(): List<PurchaseRecord> {
        // A failure of either query becomes an empty list, so an empty result can mean an error.
        // In-app purchases come before subscriptions.
        val inApp = queryInAppPurchases().getOrElse { emptyList() }
        val subs = querySubscriptions().getOrElse { emptyList() }
        return inApp + subs
    }

    @JvmName("queryInAppPurchases")
    suspend fun queryInAppPurchases(): Result<List<PurchaseRecord>> {
        return queryPurchasesByType(BillingClient.SkuType.INAPP)
    }

    @JvmName("queryPurchasesByType")
    suspend fun queryPurchasesByType(@BillingClient.SkuType skuType: String): Result<List<PurchaseRecord>> {
        if (!checkConnected()) {
            // Fails without querying when the connection could not be made.
            return Result.failure(com.google.firebase.messaging.q_2("Billing client is not connected"))
        }

        return withContext(
            Dispatchers.IO
        ) {
            // Suspends until the billing callback fires; each outcome resumes exactly once.
            suspendCancellableCoroutine { continuation ->
                val params = QueryPurchasesParams.newBuilder()
                    .setProductType(skuType)
                    .build()

                // The !! throws if the manager has no client even though the connection check
                // passed.
                getInstance().billingClient!!.queryPurchasesAsync(params) { billingResult, purchases ->
                    if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                        // Every purchase is tagged with the type it was queried under.
                        continuation.resume(Result.success(purchases.map { PurchaseRecord(skuType, it) }))
                    } else {
                        continuation.resume(
                            Result.failure(
                                IllegalStateException(
                                    "Failed to query purchases: " +
                                            "${billingResult.responseCode} ${billingResult.debugMessage}"
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    @JvmName("querySubscriptions")
    suspend fun querySubscriptions(): Result<List<PurchaseRecord>> {
        return queryPurchasesByType(BillingClient.SkuType.SUBS)
    }

    companion object {
        @Volatile
        var instance: BillingRepository? = null

        // Lazily creates the shared BillingManager with double-checked locking
        @JvmStatic
        fun getInstance(): BillingManager {
            val current = BillingManager.instance
            if (current == null) {
                synchronized(BillingManager) {
                    // Re-read under the lock, so a thread that waited behind the creator returns
                    // that same manager instead of building a second one.
                    var created = BillingManager.instance
                    if (created == null) {
                        created = BillingManager()
                        BillingManager.instance = created
                    }
                    return created
                }
            }
            return current
        }
    }
}
