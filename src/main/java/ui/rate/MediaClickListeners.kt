package ui.rate

import android.view.View
import ui.models.MediaItem
import ui.models.PlaceholderItem

/** The remove button of a media tile: hands the tile's item to the adapter's onMediaClick. */
internal class RemoveMediaClickListener(
    private val adapter: RateMediaAdapter,
    private val item: MediaItem,
) : View.OnClickListener {
    override fun onClick(view: View) {
        adapter.onMediaClick?.invoke(item)
    }
}

/** The card of a media tile: only the add tile reacts, by calling the adapter's onAddClick. */
internal class MediaCardClickListener(
    private val item: MediaItem,
    private val adapter: RateMediaAdapter,
) : View.OnClickListener {
    override fun onClick(view: View) {
        if (item is PlaceholderItem) {
            adapter.onAddClick?.invoke()
        }
    }
}
