/*
 * Keeps one Play Billing client per manager, connects it on demand under a mutex with a 15-second
 * timeout, and turns purchase updates into results on a conflated channel. ensureConnected,
 * connectIfNeeded and connectWithTimeout all end in reconnect, which returns at once when
 * isConnected holds and otherwise drops any existing client before calling startBillingConnection.
 * billingClient2 builds the client lazily, and onPurchasesUpdated sends each outcome to
 * purchaseResultChannel for whoever reads it.
 */
package ads.continuation

import android.app.Application
import com.ads.control.application.ElrinoAdsContext
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientImpl
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withTimeout
import mapping.BillingErrors
import purchases.PurchaseCanceled
import purchases.PurchaseFailure
import purchases.PurchaseSuccess
import setup.startBillingConnection

class BillingManager : PurchasesUpdatedListener {

    // 初始化标志
    var isInitialized = false
    /**
     * Shared by isConnected, reconnect and billingClient2; reconnect sets it back to null, so the
     * next billingClient2 read builds a new instance.
     */
    var billingClient: BillingClientImpl? = null

    // 连接状态
    val isConnected: Boolean
        get() {
            if (isInitialized) {
                val client = billingClient
                // Connected needs isInitialized set and a non-null client with either of its two
                // flags true; a null client always gives false.
                if (client != null && (client.t || client.n())) {
                    return true
                }
            }
            return false
        }

    val mutex = Mutex() // 防止并发连接

    /**
     * 每次需要 Billing 时调用此方法
     */
    @JvmName("ensureConnected")
    suspend fun ensureConnected(): Result<Unit> {
        return reconnect()
    }

    @JvmName("reconnect")
    suspend fun reconnect(): Result<Unit> {
        // The mutex makes reconnect calls run one at a time, so a caller that waited behind a
        // successful connect returns through the isConnected check without connecting again.
        return mutex.withLock {
            if (isConnected) return@withLock Result.success(Unit)

            // 断开旧连接
            if (billingClient != null && !isConnected) {
                // The existing client is ended and forgotten, so billingClient2 builds a fresh one
                // on its next read.
                billingClient?.endConnection()
                billingClient = null
            }

            // The try expression is the lambda's value: whatever startBillingConnection yields on
            // success, or a failure when 15 seconds pass first.
            try {
                // 连接超时 15 秒
                withTimeout(15_000) {
                    startBillingConnection(this@BillingManager)
                }
            } catch (e: TimeoutCancellationException) {
                // Clearing the flag keeps isConnected false until a later connect sets state
                // again; the failure carries the timeout message.
                isInitialized = false
                Result.failure(com.google.firebase.messaging.q_2("Billing connection timeout"))
            }
        }
    }

    /**
     * CONFLATED keeps only the latest result, so an unread one is replaced by the next and trySend
     * never suspends.
     */
    val purchaseResultChannel = Channel<android.support.v4.media.session.c_2>(Channel.CONFLATED)

    // 延迟创建，使用双重检查锁
    val billingClient2: BillingClient
        get() {
            val current = billingClient
            if (current == null) {
                val created: BillingClientImpl
                // The field is read again inside the lock, so two threads that both saw null build
                // only one client and both get it.
                synchronized(this@BillingManager) {
                    var client = billingClient
                    if (client == null) {
                        val application: Application = ElrinoAdsContext.getApplication()
                        val builder = com.android.billingclient.api.a_2(application)
                        builder.c = this
                        builder.a = com.android.billingclient.api.f_2(true)
                        client = builder.a()
                        billingClient = client
                    }
                    created = client
                }
                return created
            }
            return current
        }

    // 专门的方法：连接 Billing，带超时控制
    @JvmName("connectIfNeeded")
    suspend fun connectIfNeeded(): Result<Unit> {
        // Skips the mutex when already connected; otherwise behaves exactly like ensureConnected.
        if (isConnected) {
            return Result.success(Unit)
        }

        return ensureConnected()
    }

    /**
     * 带超时的连接 Billing
     */
    @JvmName("connectWithTimeout")
    suspend fun connectWithTimeout(): Result<Unit> {
        return reconnect()
    }

    override fun onPurchasesUpdated(billingResult: BillingResult, purchases: List<Purchase>?) {
        // Code 0 becomes a success with the purchase list (empty when null), 1 a cancellation, and
        // every other code a failure built from the billing result.
        val result: android.support.v4.media.session.c_2 = when (billingResult.responseCode) {
            0 -> PurchaseSuccess(purchases ?: emptyList())
            1 -> PurchaseCanceled(BillingErrors.fromResult(billingResult))
            else -> PurchaseFailure(BillingErrors.fromResult(billingResult))
        }
        purchaseResultChannel.trySend(result)
    }

    companion object {
        /**
         * Volatile makes a write to instance from one thread visible to reads on other threads.
         */
        @Volatile
        @JvmField
        var instance: BillingManager? = null
    }

}
