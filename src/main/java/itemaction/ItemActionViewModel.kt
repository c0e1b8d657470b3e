package itemaction

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Resolves an item id to what its action opens (null when it resolves to nothing). */
fun interface ResolveItemUseCase {
    suspend fun resolve(itemId: String): Any?
}

/** The event sent once an item is resolved. */
data class ResolvedItemEvent(val resolved: Any)

/** Resolves items and sends the one-off events the screen reacts to. */
class ItemActionViewModel(@JvmField val resolveItemUseCase: ResolveItemUseCase) : ViewModel() {
    private val eventChannel = Channel<Any>(Channel.BUFFERED)

    val events: Flow<Any> = eventChannel.receiveAsFlow()

    suspend fun sendEvent(event: Any) {
        eventChannel.send(event)
    }
}
