package app.rateadapter

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.RatingSuggestionAdapter
import ui.models.ItemSuggestion

/**
 * The feedback tags as chips. A tap reports the tag to onTagClick (with its position) and to
 * onOptionClick; the screen flips the selection and sets items again.
 */
class RateAdapter : RecyclerView.Adapter<RateAdapter.ChipHolder>() {

    @JvmField
    var items: List<ItemSuggestion> = emptyList()

    @JvmField
    var onTagClick: (ItemSuggestion, Int) -> Unit = { _, _ -> }

    var onOptionClick: (ItemSuggestion) -> Unit = {}

    /** The selected tags. */
    fun getOptions(): List<ItemSuggestion> = items.filter { it.isSelected }

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder =
        ChipHolder(RatingSuggestionAdapter.createChip(parent))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        val chip = holder.chip
        RatingSuggestionAdapter.styleChip(chip, item.label.getBy(chip.context), item.isSelected)
        chip.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            onTagClick(items[index], index)
            onOptionClick(items[index])
        }
    }
}
