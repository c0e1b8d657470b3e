package scroll

import androidx.compose.ui.Modifier

/** The scrollable node a wheel scroll runs for; it hears when the scroll stops, with the fling velocity (packed x, y). */
abstract class ScrollHost(val node: Modifier.Node) {
    abstract suspend fun onScrollStopped(velocity: Long)
}
