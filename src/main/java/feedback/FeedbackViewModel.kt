package feedback

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import model.MediaItem

/** State of the feedback form: picked images, length of the typed text, and whether a tag is on. */
class FeedbackViewModel : ViewModel() {
    @JvmField
    val mediaItemsState = MutableStateFlow<List<MediaItem>>(emptyList())
    val mediaItems: StateFlow<List<MediaItem>> = mediaItemsState.asStateFlow()

    /** Trimmed length of the feedback text. */
    @JvmField
    val countState = MutableStateFlow(0)

    @JvmField
    val hasTagsState = MutableStateFlow(false)
    val hasTags: StateFlow<Boolean> = hasTagsState.asStateFlow()
}
