package ui.ratestars

import androidx.recyclerview.widget.RecyclerView

/**
 * A row of stars, one flag each (filled or not); a tapped star (ClickListener kind 3) fills every
 * star up to it through [setItemsAndNotify].
 */
abstract class StarRatingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<Boolean> = emptyList()

    /** Replaces the flags and redraws the stars. */
    fun setItemsAndNotify(items: List<Boolean>) {
        this.items = items
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size
}
