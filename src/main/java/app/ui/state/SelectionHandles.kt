package app.ui.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.text.style.ResolvedTextDirection
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupPositionProvider
import androidx.compose.ui.window.PopupProperties
import editing.HandleState
import kotlin.math.roundToInt

/** The start and end handles of a text selection, called with the composer as the decompiled code passes it. */
object SelectionHandles {
    private val handleSize = 25.dp

    /**
     * The handle at [position]: a start handle hangs to the left of it in left-to-right text;
     * right-to-left text, or handles that crossed, flip the side.
     */
    @JvmStatic
    fun handle(
        position: HandleState,
        isStartHandle: Boolean,
        direction: ResolvedTextDirection,
        handlesCrossed: Boolean,
        modifier: Modifier,
        composer: Composer
    ) {
        val ltr = (direction == ResolvedTextDirection.Ltr && !handlesCrossed) ||
            (direction == ResolvedTextDirection.Rtl && handlesCrossed)
        val left = if (isStartHandle) ltr else !ltr
        composer.call { SelectionHandle(position, left, modifier) }
    }

    @Composable
    private fun SelectionHandle(position: HandleState, left: Boolean, modifier: Modifier) {
        val color = LocalTextSelectionColors.current.handleColor
        Popup(
            popupPositionProvider = HandlePosition(position, left),
            properties = PopupProperties(clippingEnabled = false)
        ) {
            Spacer(
                modifier.size(handleSize).drawWithCache {
                    // A circle with the quarter that points at the text squared off.
                    val radius = size.width / 2f
                    val path = Path().apply {
                        addOval(Rect(0f, 0f, radius * 2f, radius * 2f))
                        addRect(if (left) Rect(radius, 0f, radius * 2f, radius) else Rect(0f, 0f, radius, radius))
                    }
                    onDrawWithContent {
                        drawContent()
                        drawPath(path, color)
                    }
                }
            )
        }
    }

    private class HandlePosition(val position: HandleState, val left: Boolean) : PopupPositionProvider {
        private var lastPosition = IntOffset.Zero

        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            val point = position.provide()
            // An unspecified position keeps the handle where it was last placed.
            if (point.isSpecified) {
                lastPosition = IntOffset(point.x.roundToInt(), point.y.roundToInt())
            }
            val x = if (left) lastPosition.x - popupContentSize.width else lastPosition.x
            return IntOffset(anchorBounds.left + x, anchorBounds.top + lastPosition.y)
        }
    }
}
