package model

import android.net.Uri

/** A cell of the feedback image list: a picked image, or the "add" tile. */
sealed class MediaItem

/** The "add image" tile, shown while fewer than five images are picked. */
data object MediaAdd : MediaItem()

/** A picked image. */
data class MediaUri(val uri: Uri) : MediaItem()
