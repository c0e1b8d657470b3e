package ui.ratemedia

import androidx.recyclerview.widget.RecyclerView

/** A list of [items]; a tapped row (ClickListener kind 4) tells [onItemClick] its item and position. */
abstract class ItemAdapter<T>(@JvmField val onItemClick: (T, Int) -> Unit) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField
    var items: List<T> = emptyList()

    override fun getItemCount(): Int = items.size
}
