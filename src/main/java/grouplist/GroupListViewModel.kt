package grouplist

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.receiveAsFlow

/** Where the groups come from. */
fun interface GroupsSource {
    suspend fun loadGroups(): List<Any?>
}

/** Loads the groups of the list. */
class GetGroupsUseCase(@JvmField val groupsSource: GroupsSource)

/** The group list screen's model and its one-off events. */
class GroupListViewModel(@JvmField val getGroupsUseCase: GetGroupsUseCase) : ViewModel() {
    private val eventChannel = Channel<Any>(Channel.BUFFERED)

    val events: Flow<Any> = eventChannel.receiveAsFlow()

    suspend fun sendEvent(event: Any) {
        eventChannel.send(event)
    }
}
