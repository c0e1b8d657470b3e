package com.elrino.firstopen.core.onboarding.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose pages listed in [b] do not page on an ordinary drag: there only a swipe that
 * starts at the right edge and moves left counts, and it is reported to the listener instead of
 * scrolling. Full-screen ad pages use this so that drags over the ad are not taken as paging.
 */
class EdgeSwipeViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : ViewPager(context, attrs) {

    interface OnEdgeSwipeListener {
        fun onRightEdge(absoluteX: Float, absoluteY: Float)
    }

    /**
     * Indices of the pages in edge-swipe mode.
     */
    @JvmField
    val b: MutableSet<Int> = HashSet()

    private var listener: OnEdgeSwipeListener? = null
    private val edgeWidth = EDGE_WIDTH_DP * context.resources.displayMetrics.density
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var edgeDownX = -1f

    fun setOnEdgeSwipeListener(listener: OnEdgeSwipeListener?) {
        this.listener = listener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (currentItem !in b) {
            return super.onInterceptTouchEvent(ev)
        }
        trackEdgeSwipe(ev)
        return false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (currentItem !in b) {
            return super.onTouchEvent(ev)
        }
        trackEdgeSwipe(ev)
        return edgeDownX >= 0
    }

    private fun trackEdgeSwipe(ev: MotionEvent) {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN ->
                edgeDownX = if (ev.x >= width - edgeWidth) ev.x else -1f

            MotionEvent.ACTION_UP -> {
                if (edgeDownX >= 0 && edgeDownX - ev.x > touchSlop) {
                    listener?.onRightEdge(ev.rawX, ev.rawY)
                }
                edgeDownX = -1f
            }

            MotionEvent.ACTION_CANCEL -> edgeDownX = -1f
        }
    }

    private companion object {
        const val EDGE_WIDTH_DP = 32
    }
}
