package feedback

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.landelor.speaklanguage.ailanguagechat.R

/** Indents the first item of a horizontal list by the screen's side margin. */
class FirstItemPaddingDecoration(private val context: Context) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) == 0) {
            outRect.left = context.resources.getDimensionPixelSize(R.dimen.terakit_rating_space_24)
        }
    }
}
