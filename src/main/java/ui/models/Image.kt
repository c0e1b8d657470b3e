/*
 * Holds the Uri of one picked image as a MediaItem.
 */
package ui.models

import android.net.Uri

data class Image(val uri: Uri) : MediaItem
