package androidx.recyclerview.widget

/** The diff callback of the rate screen's media list, under its obfuscated name. */
typealias c_2 = DiffUtil.ItemCallback<media.MediaItem>
