/*
 * Holds the rating dialog's views, each looked up once when inflate builds the detached layout, so
 * callers read fields instead of searching the view tree.
 */
package app.viewholder

import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.landelor.speaklanguage.ailanguagechat.R

/** View binding of layout rate_dialog (ui.rate2.RateDialog). */
class RateDialogBinding(
    private val rootView: LinearLayout,
    @JvmField val tvTitle: TextView,
    @JvmField val tvMessage: TextView,
    @JvmField val rcvRating: RecyclerView,
    @JvmField val tvBest: TextView,
    @JvmField val ivBestWay: ImageView,
    @JvmField val btnRate: TextView,
    @JvmField val btnDismiss: TextView,
) : ViewBinding {
    override fun getRoot(): LinearLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater): RateDialogBinding {
            // With no parent, the root's layout params are not resolved against a container;
            // whoever shows it must attach it, for example as a dialog's content view.
            val root = inflater.inflate(R.layout.rate_dialog, null, false) as LinearLayout
            // Each lookup throws IllegalArgumentException when its id is absent, so the binding
            // never holds a null view.
            return RateDialogBinding(
                root,
                root.requireViewById(R.id.tvTitle),
                root.requireViewById(R.id.tvMessage),
                root.requireViewById(R.id.rcvRating),
                root.requireViewById(R.id.tvBest),
                root.requireViewById(R.id.ivBestWay),
                root.requireViewById(R.id.btnRate),
                root.requireViewById(R.id.btnDismiss),
            )
        }
    }
}
