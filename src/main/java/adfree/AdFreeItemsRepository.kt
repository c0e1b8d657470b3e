package adfree

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

/**
 * The items the user owns, by product id. Any owned item makes the app ad-free.
 */
class AdFreeItemsRepository {
    private val _items = MutableStateFlow<Map<String, Any>>(emptyMap())
    val items: StateFlow<Map<String, Any>> = _items.asStateFlow()

    /** Replaces the owned items with the ones the store reports. */
    fun setOwnedItems(owned: Map<String, Any>) {
        _items.value = owned
    }
}
