package app.util2

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.imageview.ShapeableImageView

/** View binding of layout terakit_rating_item_media: one picked image, or the add tile. */
class MediaItemBinding(
    private val rootView: ConstraintLayout,
    @JvmField val cvMedia: CardView,
    @JvmField val imgMedia: ShapeableImageView,
    @JvmField val imgRemoveMedia: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
