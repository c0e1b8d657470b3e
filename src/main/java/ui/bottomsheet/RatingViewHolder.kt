package ui.bottomsheet

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

/** A list row of the rating screens, holding the view binding of its layout. */
class RatingViewHolder(@JvmField val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root)
