package overlay

import android.content.Context
import android.view.ViewGroup

/** Empty container added once to a Compose host view, taking no space and not clipping its children. */
class OverlayView(context: Context) : ViewGroup(context) {
    init {
        clipChildren = false
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {}

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        setMeasuredDimension(0, 0)
    }
}
