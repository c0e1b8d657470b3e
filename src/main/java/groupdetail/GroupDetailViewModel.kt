package groupdetail

import androidx.lifecycle.ViewModel
import groupdomain.Group
import groupdomain.SelectionRequest
import kotlinx.coroutines.flow.MutableStateFlow

/** Where a group is loaded from, by id. */
fun interface GroupSource {
    suspend fun loadGroup(groupId: String): Group?
}

/** Loads one group. */
class GetGroupUseCase(@JvmField val groupSource: GroupSource)

/** Stores the selected entry of a group. */
fun interface SaveSelectionUseCase {
    suspend fun save(request: SelectionRequest)
}

/** The group screen's state: loading, the group, and the key of the selected entry. */
data class GroupDetailUiState(val loading: Boolean = true, val group: Group? = null, val selectedKey: String? = null)

/** The group detail screen's model. */
class GroupDetailViewModel(
    @JvmField val getGroupUseCase: GetGroupUseCase,
    @JvmField val saveSelectionUseCase: SaveSelectionUseCase,
) : ViewModel() {
    val uiStateFlow = MutableStateFlow(GroupDetailUiState())
}
