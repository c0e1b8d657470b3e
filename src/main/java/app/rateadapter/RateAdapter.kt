package app.rateadapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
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

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChipHolder {
        val density = parent.resources.displayMetrics.density
        val chip = TextView(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT,
            ).apply { marginEnd = (8 * density).toInt() }
            setPadding((14 * density).toInt(), (8 * density).toInt(), (14 * density).toInt(), (8 * density).toInt())
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
        }
        return ChipHolder(chip)
    }

    override fun onBindViewHolder(holder: ChipHolder, position: Int) {
        val item = items[position]
        val chip = holder.chip
        chip.text = item.label.getBy(chip.context)
        chip.background = GradientDrawable().apply {
            cornerRadius = 16 * chip.resources.displayMetrics.density
            setColor(if (item.isSelected) Color.rgb(0x3F, 0x51, 0xB5) else Color.rgb(0xE0, 0xE0, 0xE0))
        }
        chip.setTextColor(if (item.isSelected) Color.WHITE else Color.BLACK)
        chip.setOnClickListener {
            val index = holder.bindingAdapterPosition
            if (index == RecyclerView.NO_POSITION) return@setOnClickListener
            onTagClick(items[index], index)
            onOptionClick(items[index])
        }
    }
}
