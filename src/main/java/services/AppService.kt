package services

import adfree.AdFreeItemsRepository
import ads.continuation.BillingRepository
import com.landelor.speaklanguage.ailanguagechat.App

/**
 * The app's start-up service (App.koinLazy): once the graph is up, asks the store which items the
 * user owns and publishes them to the ad-free state, so an owned item turns the ads off.
 */
class AppService(private val ownedItems: AdFreeItemsRepository) {

    suspend fun init(app: App) {
        val repository = BillingRepository()
        // Without a store connection nothing is known to be owned; the ads stay on.
        if (!repository.checkConnected()) return
        val owned = LinkedHashMap<String, Any>()
        for (record in repository.queryAllPurchases()) {
            for (productId in record.purchase.products) {
                owned[productId] = record
            }
        }
        ownedItems.setOwnedItems(owned)
    }
}
