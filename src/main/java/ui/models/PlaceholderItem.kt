package ui.models

/** The "add image" tile, kept last while fewer than five images are picked. */
data object PlaceholderItem : MediaItem
