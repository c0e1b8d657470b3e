package app.ui.state

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.setValue
import scroll.ScrollOrientation

/** How far a text field's content is scrolled along its orientation (what its saver keeps). */
class ScrollerPosition(@JvmField val orientation: ScrollOrientation, initial: Float) {
    var offset by mutableFloatStateOf(initial)
}
