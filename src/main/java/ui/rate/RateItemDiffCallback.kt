/*
 * A DiffUtil callback over Any that casts both items to one of three MediaItem types chosen by
 * itemType. 0 selects ui.models, 1 selects model, and any other value selects media. Every item
 * must be of the selected type for the cast to succeed. Both checks use full equality, so any
 * change to an item's fields is treated as a different item, not an updated one.
 */
package ui.rate

import androidx.recyclerview.widget.DiffUtil
import model.MediaItem as OtherItem
import media.MediaItem as ThirdItem
import ui.models.MediaItem

class RateItemDiffCallback(private val itemType: Int) :
    DiffUtil.ItemCallback<Any>() {
    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (itemType) {
            0 -> oldItem as MediaItem == newItem as MediaItem
            1 -> oldItem as OtherItem == newItem as OtherItem
            else -> oldItem as ThirdItem == newItem as ThirdItem
        }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean =
        when (itemType) {
            0 -> oldItem as MediaItem == newItem as MediaItem
            1 -> oldItem as OtherItem == newItem as OtherItem
            else -> oldItem as ThirdItem == newItem as ThirdItem
        }
}
