package clicks

import androidx.compose.ui.platform.ViewConfiguration
import pointer.PointerChange

/**
 * Counts clicks in a row: a down within the double-tap timeout and within clickSlop of the last one
 * adds a click, any other starts over at one.
 */
class ClickState(private val viewConfiguration: ViewConfiguration, private val clickSlop: Float) {
    var clicks = 0
        private set

    private var previous: PointerChange? = null

    fun update(down: PointerChange) {
        val last = previous
        clicks = if (last != null &&
            down.uptime - last.uptime < viewConfiguration.doubleTapTimeoutMillis &&
            (down.change.position - last.change.position).getDistance() < clickSlop
        ) clicks + 1 else 1
        previous = down
    }
}
