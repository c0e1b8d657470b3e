package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** View binding of layout rate_item_select_media, as the rate screen's media list names its views. */
class RateItemSelectMediaBinding(
    private val rootView: ConstraintLayout,
    @JvmField val mediaCard: CardView,
    @JvmField val mediaImage: AppCompatImageView,
    @JvmField val removeButton: AppCompatImageView,
) : ViewBinding {
    override fun getRoot(): ConstraintLayout = rootView
}
