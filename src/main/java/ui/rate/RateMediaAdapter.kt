/*
 * Shows the rating screen's chosen media as a list of cards, where a PlaceholderItem acts as the
 * add-upload tile. Each bind sets the whole card for that item kind. A placeholder gets a hidden,
 * disabled remove button, a small icon anchored to the start and centred vertically, and the
 * upload drawable. An Image fills the card and is loaded centre-cropped from its uri. Clicks go to
 * listener objects that receive the adapter and the item. onMediaClick and onAddClick hold
 * callbacks that a host can set.
 */
package ui.rate

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.bumptech.glide.Glide
import com.landelor.speaklanguage.ailanguagechat.R
import com.landelor.speaklanguage.ailanguagechat.databinding.RateItemSelectMediaBinding
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import ui.bottomsheet.RatingViewHolder
import ui.models.Image
import ui.models.MediaItem
import ui.models.PlaceholderItem

internal class RateMediaAdapter(
    diffCallback: DiffUtil.ItemCallback<MediaItem>,
) : ListAdapter<MediaItem, RatingViewHolder>(diffCallback) {

    companion object {
        private val DIFF_CALLBACK = RateItemDiffCallback(0)
    }

    var onMediaClick: ((MediaItem) -> Unit)? = null

    var onAddClick: (() -> Unit)? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RatingViewHolder {
        return RatingViewHolder(
            binding = RateItemSelectMediaBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RatingViewHolder, position: Int) {
        val binding = holder.binding as RateItemSelectMediaBinding

        val item = getItem(position)
        val isPreLoadImage = item is PlaceholderItem

        // INVISIBLE rather than GONE keeps the button's space in the layout, so placeholder tiles
        // keep the same size as media tiles.
        binding.imgRemoveMedia.visibility = if (isPreLoadImage) View.INVISIBLE else View.VISIBLE
        val imgRemoveMedia = binding.imgRemoveMedia
        val cvMedia = binding.cvMedia
        val imgMedia = binding.imgMedia

        imgRemoveMedia.isEnabled = isPreLoadImage.not()

        // The cast requires imgMedia to sit inside a FrameLayout. The same params object is
        // changed on every bind, so width, height and gravity are set in both branches to clear
        // values left by a recycled holder.
        val layoutParams = imgMedia.layoutParams as FrameLayout.LayoutParams
        val size =
            if (isPreLoadImage) {
                // getDimension returns a float in pixels, and toInt cuts off the fraction.
                holder.itemView.context.resources.getDimension(R.dimen.space_24).toInt()
            } else {
                FrameLayout.LayoutParams.MATCH_PARENT
            }

        layoutParams.apply {
            width = size
            height = size
        }

        layoutParams.gravity = if (isPreLoadImage) {
            Gravity.START or Gravity.CENTER_VERTICAL
        } else {
            Gravity.CENTER
        }

        imgMedia.layoutParams = layoutParams

        cvMedia.setBackgroundResource(android.R.color.transparent)

        Glide.with(holder.itemView.context).apply {
            // Any item that is not an Image, not only a PlaceholderItem, gets the upload drawable.
            if (item is Image) {
                load(item.uri)
                    .transform(CenterCrop())
                    .into(imgMedia)
            } else {
                asDrawable()
                    .load(R.drawable.ic_rate_feedback_add_upload_image)
                    .into(imgMedia)
            }
        }

        // Both listeners are rebuilt on every bind so that a recycled holder acts on its current
        // item, not the one bound before.
        imgRemoveMedia.setOnClickListener(RemoveMediaClickListener(this, item))
        cvMedia.setOnClickListener(MediaCardClickListener(item, this))
    }
}
