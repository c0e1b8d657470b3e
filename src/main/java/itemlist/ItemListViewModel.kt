package itemlist

import androidx.lifecycle.ViewModel

/** Where the list's items come from. */
fun interface ItemsSource {
    suspend fun loadItems(): List<Any?>
}

/** Loads the items of the list. */
class GetItemsUseCase(@JvmField val itemsSource: ItemsSource)

/** The item list screen's model. */
class ItemListViewModel(@JvmField val getItemsUseCase: GetItemsUseCase) : ViewModel()
