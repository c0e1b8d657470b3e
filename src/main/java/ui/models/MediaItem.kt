package ui.models

/** A cell of the feedback image list: a picked Image, or the PlaceholderItem "add" tile. */
sealed interface MediaItem
