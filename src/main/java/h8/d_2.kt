package h8

import ads.continuation.BillingRepository

/** The store session (d = the shared one) and its purchases repository (m()). */
class d_2 private constructor() {
    private val repository = BillingRepository()

    fun m(): BillingRepository = repository

    companion object {
        @JvmField
        val d = d_2()
    }
}

/** Refreshes the store connection; its outcome. */
suspend fun BillingRepository.b(): Result<Any?> = queryPurchases()
