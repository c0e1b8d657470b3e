/*
 * Starts one endless scale animation per view, first for the label and then for each icon. Each
 * view pulses between normal size and 10% larger.
 */
package ui.rate2

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

/** Draws attention to the "best" label and its icons with a slow pulse. */
object RateAnim {
    @JvmStatic
    fun anim(label: View, icons: Array<View>, parent: ViewGroup) {
        for (view in listOf(label) + icons) {
            ObjectAnimator.ofPropertyValuesHolder(
                view,
                PropertyValuesHolder.ofFloat(View.SCALE_X, 1f, 1.1f),
                PropertyValuesHolder.ofFloat(View.SCALE_Y, 1f, 1.1f),
            ).apply {
                duration = 600L
                // With REVERSE and INFINITE, each 600 ms run grows the view and the next shrinks
                // it, so one full pulse takes 1.2 s.
                repeatCount = ValueAnimator.INFINITE
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }
}
