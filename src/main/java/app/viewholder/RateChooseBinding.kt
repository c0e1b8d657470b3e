/*
 * Holds the rate-choice sheet's views, each found once when inflate builds the layout, so callers
 * reach the close icon and the two answer buttons as fields.
 */
package app.viewholder

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.landelor.speaklanguage.ailanguagechat.R

/** View binding of layout rate_choose (ui.rate2.RateChooseBottomSheet). */
class RateChooseBinding(
    private val rootView: LinearLayout,
    @JvmField val ivClose: ImageView,
    @JvmField val btnSatisfied: TextView,
    @JvmField val btnUnsatisfied: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RateChooseBinding {
            // With no parent and attachToRoot false, the root comes back detached and the caller
            // must attach it; the cast fails if the layout's root is not a LinearLayout.
            val root = inflater.inflate(R.layout.rate_choose, null, false) as LinearLayout
            // requireViewById throws when an id is missing, so a changed layout fails here rather
            // than later.
            return RateChooseBinding(
                root,
                root.requireViewById(R.id.ivClose),
                root.requireViewById(R.id.btnSatisfied),
                root.requireViewById(R.id.btnUnsatisfied),
            )
        }
    }
}
