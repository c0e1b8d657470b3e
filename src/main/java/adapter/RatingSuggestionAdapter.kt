/*
 * Shows feedback tags as pill-shaped toggle chips in a list and reports each tap. A tap copies the
 * tapped item with its flag flipped, swaps in a new list, redraws that one row and then calls
 * onToggle, so selectedItems reflects every tap. Each chip is built once per holder by createChip
 * and restyled on every bind by styleChip.
 */
package adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import model.SuggestionItem

/** Feedback tags as toggle chips; a tap flips the tag and reports it through [onToggle]. */
class RatingSuggestionAdapter : RecyclerView.Adapter<RatingSuggestionAdapter.ChipHolder>() {

    /**
     * Assigning a new list does not itself notify the adapter, so rows are not redrawn by the
     * setter.
     */
    var items: List<SuggestionItem> = emptyList()

    var onToggle: (SuggestionItem, Boolean) -> Unit = { _, _ -> }

    val selectedItems: List<SuggestionItem>
        get() = items.filter { it.selected }

    class ChipHolder(val chip: TextView) : RecyclerView.ViewHolder(chip)

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder = ChipHolder(createChip(parent))

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        val chip = holder.chip
        styleChip(chip, item.text.getBy(chip.context), item.selected)
        chip.setOnClickListener {
            // The position is read at tap time rather than captured at bind, since rows may have
            // moved; NO_POSITION means the holder is detached, so the tap is dropped.
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            val toggled = items[index].copy(selected = !items[index].selected)
            // A fresh copy is built, so a read-only list the caller assigned is never mutated.
            items = items.toMutableList().also { it[index] = toggled }
            notifyItemChanged(index)
            onToggle(toggled, toggled.selected)
        }
    }

    companion object {
        private val SELECTED_BACKGROUND = Color.rgb(0x3F, 0x51, 0xB5)
        private val UNSELECTED_BACKGROUND = Color.rgb(0xE0, 0xE0, 0xE0)

        /** A tag chip: wrap-sized, padded, 14sp text. */
        fun createChip(parent: ViewGroup): TextView {
            // Sizes are dp times density: at density 2.0, 14dp padding is 28px and the 8dp end
            // margin is 16px.
            val density = parent.resources.displayMetrics.density
            return TextView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT,
                ).apply { marginEnd = (8 * density).toInt() }
                setPadding((14 * density).toInt(), (8 * density).toInt(), (14 * density).toInt(), (8 * density).toInt())
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            }
        }

        /** Shows [label] on [chip], filled when [selected]. */
        fun styleChip(chip: TextView, label: CharSequence?, selected: Boolean) {
            chip.text = label
            chip.background = GradientDrawable().apply {
                cornerRadius = 16 * chip.resources.displayMetrics.density
                setColor(if (selected) SELECTED_BACKGROUND else UNSELECTED_BACKGROUND)
            }
            chip.setTextColor(if (selected) Color.WHITE else Color.BLACK)
        }
    }
}
