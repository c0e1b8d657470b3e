package itemdetail

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Where one item is loaded from, by id. */
fun interface ItemSource {
    suspend fun loadItem(itemId: String): Any?
}

/** Loads one item. */
class GetItemUseCase(@JvmField val itemSource: ItemSource)

/** The item detail screen's state: the item, a status code and an error message. */
data class ItemDetailUiState(val item: Any? = null, val status: Int = 0, val error: String? = null)

/** The item detail screen's model. */
class ItemDetailViewModel(@JvmField val getItemUseCase: GetItemUseCase) : ViewModel() {
    val uiStateFlow = MutableStateFlow(ItemDetailUiState())
}
