/*
 * Suspending helpers that act on a window's navigation bar after a delay.
 */
package app.sheets

import android.view.Window
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat
import com.bumptech.glide.e_2
import kotlinx.coroutines.delay

internal suspend fun hideNavigationBarAfterDelay(
    window: Window,
    delay: Long,
) {
    // If the calling coroutine is cancelled during this wait, e_2.t is never called.
    delay(delay)
    e_2.t(window)
}


internal suspend fun hideNavigationBarWithLog(window: Window) {
    delay(500)
    runCatching {
        val decorView = window.decorView
        WindowInsetsControllerCompat(window, decorView).run {
            // Hidden bars come back briefly when the user swipes from the edge, then hide again.
            systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
            hide(WindowInsetsCompat.Type.navigationBars())
        }
    }.onFailure {
        println("Failed to hide navigation bar: $it")
    }
}
