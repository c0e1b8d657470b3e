package animation

import android.view.Window
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext

/**
 * Fades the window's content in (mode 0) or out (mode 1) over 300 ms, one frame at a time on the
 * main thread. A cancelled animation leaves the content where it was.
 */
class WindowAnimationTask(
    private val window: Window,
    @Suppress("unused") private val completion: Any?,
    private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        withContext(Dispatchers.Main) {
            val view = window.decorView
            val steps = 18
            for (step in 0..steps) {
                val fraction = step.toFloat() / steps
                view.alpha = if (mode == 0) fraction else 1f - fraction
                if (step < steps) delay(16L)
            }
        }
    }
}
