package app.rating.media

import androidx.recyclerview.widget.RecyclerView
import app.util2.MediaItemBinding

/** A cell of the feedback media list. */
class RatingMediaViewHolder(@JvmField val binding: MediaItemBinding) : RecyclerView.ViewHolder(binding.root)
