package ui.rate

import androidx.recyclerview.widget.RecyclerView
import ui.rate.model.OptionItem

/**
 * The feedback options list: [options] as shown; a tapped row (ClickListener kind 2) toggles its
 * option in a new list and tells [onOptionChanged] the new option and its position.
 */
abstract class OptionAdapter(@JvmField val onOptionChanged: (OptionItem, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var options: List<OptionItem> = emptyList()

    override fun getItemCount(): Int = options.size
}
