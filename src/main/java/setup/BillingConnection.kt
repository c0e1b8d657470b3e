package setup

import ads.continuation.BillingManager
import app.util2.TaggedHolder
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Connects the manager's billing client; resumes with success once the store answers OK, or with
 * the store's error (the connection listener marks the manager connected or not).
 */
suspend fun startBillingConnection(manager: BillingManager): Result<Unit> =
    suspendCancellableCoroutine { continuation ->
        manager.billingClient2.startConnection(TaggedHolder(0, manager, continuation))
    }
