package com.elrino.firstopen.view

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.LinearLayout
import android.widget.ProgressBar
import app.story.ProgressAnimatorListener
import app.story.ProgressListener

/**
 * A row of bars, one per story page: the pages before the current one are full, the current one
 * fills over [pageDurationMillis], the rest are empty. When a bar is full, ProgressAnimatorListener
 * tells [listener] and, with [autoAdvance], starts the next page.
 */
class StoryProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    /** One bar per page. */
    @JvmField
    val a: MutableList<ProgressBar> = ArrayList()

    /** The index of the page that runs now. */
    @JvmField
    var c: Int = 0

    var listener: ProgressListener? = null

    var autoAdvance: Boolean = true

    var pageDurationMillis: Long = 5000L

    /** The running page's fill; the ad screens pause and resume it with the activity. */
    var animator: ObjectAnimator? = null
        private set

    init {
        orientation = HORIZONTAL
    }

    /** Shows [count] empty bars. */
    fun setPageCount(count: Int) {
        stopAnimator()
        removeAllViews()
        a.clear()
        repeat(count) {
            val bar = ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal).apply { max = 1000 }
            addView(bar, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            a.add(bar)
        }
        c = 0
    }

    /** Makes page [index] the current one and runs its bar from empty to full. */
    fun a(index: Int) {
        if (index < 0 || index >= a.size) return
        stopAnimator()
        c = index
        a.forEachIndexed { i, bar -> bar.progress = if (i < index) bar.max else 0 }
        val bar = a[index]
        animator = ObjectAnimator.ofInt(bar, "progress", 0, bar.max).apply {
            duration = pageDurationMillis
            interpolator = LinearInterpolator()
            addListener(ProgressAnimatorListener(this@StoryProgressBar))
            start()
        }
    }

    // A cancelled animator also reports its end, so its listener goes first.
    private fun stopAnimator() {
        animator?.removeAllListeners()
        animator?.cancel()
        animator = null
    }
}
