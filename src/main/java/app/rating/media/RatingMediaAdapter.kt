/*
 * Shows media attachments as RecyclerView rows, diffing items through the AsyncDifferConfig passed
 * in. Each row inflates one layout and binds its three child views into MediaItemBinding. Binding
 * then styles the row either as a file thumbnail that Glide loads from its uri, or as an add tile
 * with a small upload icon and the remove button hidden. Taps go to two nullable callbacks that
 * the owner sets; while a callback is null, taps that would use it do nothing.
 */
package app.rating.media

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.ListAdapter
import model.MediaAdd as AddMediaItem
import model.MediaItem
import model.MediaUri as FileMediaItem
import viewutil.ViewBinder
import app.util2.MediaItemBinding
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import com.landelor.speaklanguage.ailanguagechat.R
import ui.rate.RateItemDiffCallback

class RatingMediaAdapter(config: AsyncDifferConfig<MediaItem>) :
    ListAdapter<MediaItem, RatingMediaViewHolder>(config) {

    companion object {
        @JvmField
        val DIFF_CALLBACK = RateItemDiffCallback(1)
    }

    @JvmField
    var onMediaClick: ((MediaItem) -> Unit)? = null

    @JvmField
    var onAddClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingMediaViewHolder {
        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.terakit_rating_item_media, parent, false)
        // Bind each child view; the id of the first missing one is reported
        var missingId = R.id.cvMedia
        val cvMedia = ViewBinder.findChildViewById(R.id.cvMedia, view) as CardView?
        if (cvMedia != null) {
            missingId = R.id.imgMedia
            val imgMedia = ViewBinder.findChildViewById(R.id.imgMedia, view) as ShapeableImageView?
            if (imgMedia != null) {
                missingId = R.id.imgRemoveMedia
                val imgRemoveMedia = ViewBinder.findChildViewById(R.id.imgRemoveMedia, view) as AppCompatImageView?
                if (imgRemoveMedia != null) {
                    // The root cast assumes the layout's root is a ConstraintLayout; any other
                    // root throws ClassCastException.
                    val itemBinding = MediaItemBinding(view as ConstraintLayout, cvMedia, imgMedia, imgRemoveMedia)
                    return RatingMediaViewHolder(itemBinding)
                }
            }
        }
        // Reached only when a lookup returned null, so missingId names the first absent view.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onBindViewHolder(holder: RatingMediaViewHolder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context

        // Holders are recycled between item kinds, so every property below is set on each bind
        // rather than for one kind only.
        val isAddItem = data is AddMediaItem
        holder.binding.apply {
            imgRemoveMedia.isInvisible = isAddItem
            imgRemoveMedia.isEnabled = !isAddItem
            // An add item shrinks the image to the terakit_rating_space_24 dimension,
            // start-aligned and vertically centered; a file item fills the card and is centered.
            imgMedia.updateLayoutParams<FrameLayout.LayoutParams> {
                width = if (isAddItem) context.resources.getDimensionPixelSize(R.dimen.terakit_rating_space_24)
                else FrameLayout.LayoutParams.MATCH_PARENT
                height = if (isAddItem) context.resources.getDimensionPixelSize(R.dimen.terakit_rating_space_24)
                else FrameLayout.LayoutParams.MATCH_PARENT
                gravity = if (isAddItem) Gravity.START or Gravity.CENTER_VERTICAL else Gravity.CENTER
            }
            cvMedia.setBackgroundResource(android.R.color.transparent)
            when (data) {
                is FileMediaItem -> {
                    Glide.with(context)
                        .load(data.uri)
                        .centerCrop()
                        .into(imgMedia)
                }

                is AddMediaItem -> {
                    Glide.with(context)
                        .load(R.drawable.terakit_rating_ic_feedback_add_upload)
                        .into(imgMedia)
                }
            }

            // The remove icon reports the item through onMediaClick, the same callback used when a
            // file card is tapped.
            imgRemoveMedia.setOnClickListener { onMediaClick?.invoke(data) }
            cvMedia.setOnClickListener { if (data is AddMediaItem) onAddClick?.invoke() else onMediaClick?.invoke(data) }
        }
    }
}
