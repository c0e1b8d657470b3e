/*
 * Shows media tiles in a ListAdapter diffed by the callback passed in; each entry is either an
 * AddMediaItem tile or a SelectedMediaItem preview. onCreateViewHolder wires the row's child views
 * by hand into a RateItemSelectMediaBinding, and onBindViewHolder reads that binding back to set
 * size, image and click handlers. Clicks leave through the three nullable callback properties,
 * which callers assign.
 */
package ui.ratemedia

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.viewholder.RateItemSelectMediaBinding
import com.bumptech.glide.Glide
import com.landelor.speaklanguage.ailanguagechat.R
import media.AddMediaItem
import media.MediaItem
import media.SelectedMediaItem
import ui.base.BindingViewHolder
import ui.rate.RateItemDiffCallback
import viewutil.ViewBinder

class RateMediaAdapter(diffUtil: androidx.recyclerview.widget.DiffUtil.ItemCallback<media.MediaItem>) :
    ListAdapter<MediaItem, RecyclerView.ViewHolder>(diffUtil) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.rate_item_select_media, parent, false)

        // Look up each child view, remembering the id of the first one that is missing.
        var missingId = R.id.cvMedia
        val mediaCard = ViewBinder.findChildViewById(R.id.cvMedia, view) as CardView?
        if (mediaCard != null) {
            missingId = R.id.imgMedia
            val mediaImage = ViewBinder.findChildViewById(R.id.imgMedia, view) as AppCompatImageView?
            if (mediaImage != null) {
                missingId = R.id.imgRemoveMedia
                val removeButton = ViewBinder.findChildViewById(R.id.imgRemoveMedia, view) as AppCompatImageView?
                if (removeButton != null) {
                    val binding = RateItemSelectMediaBinding(view as ConstraintLayout, mediaCard, mediaImage, removeButton)
                    return BindingViewHolder(binding)
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder returns only a BindingViewHolder wrapping this
        // binding type.
        holder as BindingViewHolder
        val data = getItem(position)
        val isAddModel = data is AddMediaItem
        val binding = holder.binding as RateItemSelectMediaBinding
        binding.removeButton.run {
            visibility = if (isAddModel) View.INVISIBLE else View.VISIBLE
            isEnabled = !isAddModel
        }
        // Add tile: the image is space_24 wide and high, placed at start and centered vertically.
        // Selected media: -1 is MATCH_PARENT, so the image fills the card, centered.
        binding.mediaImage.updateLayoutParams<FrameLayout.LayoutParams> {


            val em = if (isAddModel) holder.itemView.context.resources.getDimension(R.dimen.space_24).toInt() else -1

            width = em
            height = em
            gravity = if (isAddModel) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
        }
        binding.mediaCard.setBackgroundResource(R.color.transparent)
        val requestManager = Glide.with(holder.itemView.context)
        // The when picks the Glide request: selected media loads its own source cropped to fill,
        // the add tile loads a fixed icon; both end in mediaImage.
        when (data) {
            is SelectedMediaItem -> requestManager
                .load(data.media)
                .centerCrop()
            is AddMediaItem -> requestManager.load(R.drawable.icn_rate_add_media)
        }
            .into(binding.mediaImage)

        // On the add tile this button is hidden and disabled, so in practice it serves selected
        // media.
        binding.removeButton.setOnClickListener { (onRemoveClick ?: onItemClick)?.invoke(data) }
        // Card taps do something only on the add tile; on selected media they are ignored.
        binding.mediaCard.setOnClickListener {
            if (isAddModel) onAddClick?.invoke()
        }
    }

    /**
     * Reached from the remove button only while onRemoveClick is null.
     */
    var onItemClick: ((MediaItem) -> Unit)? = null

    /** The remove button's callback; while unset the remove button calls onItemClick. */
    var onRemoveClick: ((MediaItem) -> Unit)? = null
    /**
     * Called with no argument when the add tile's card is tapped.
     */
    var onAddClick: (() -> Unit)? = null

    companion object {
        /**
         * A shared diff callback that callers can pass to the constructor.
         */
        val DIFF_CALLBACK = RateItemDiffCallback(2)
    }
}
