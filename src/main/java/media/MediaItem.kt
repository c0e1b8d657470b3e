package media

import android.net.Uri

/** A tile of the rate screen's media list: a picked image (SelectedMediaItem) or the add tile. */
sealed interface MediaItem

/** The "add image" tile. */
data object AddMediaItem : MediaItem

/** A picked image, by its content Uri. */
data class SelectedMediaItem(val media: Uri) : MediaItem
