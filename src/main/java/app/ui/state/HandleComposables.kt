package app.ui.state

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithCache
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.isSpecified
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.rotate
import androidx.compose.ui.graphics.drawscope.translate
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
import kotlin.math.sqrt

/** The text cursor's handle, called with the composer as the decompiled composables pass it. */
object HandleComposables {
    private val handleHeight = 25.dp
    private val handleWidth = handleHeight * 2f / (1 + sqrt(2f))

    /**
     * The cursor handle in a popup whose top middle sits at the handle's position; minTouchTarget
     * is a packed DpSize, and when it is specified the handle sits in a box at least that big.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun handle(handleState: HandleState, modifier: Modifier, minTouchTarget: Long, composer: Composer, changed: Int) {
        val restartable = composer.startRestartGroup(-1653527045)
        val content = SizedBoxLambda(minTouchTarget, modifier) as @Composable () -> Unit
        restartable.call {
            Popup(
                popupPositionProvider = TopMiddlePosition(handleState),
                properties = PopupProperties(clippingEnabled = false),
                content = content
            )
        }
        restartable.endRestartGroup()?.updateScope { next, _ ->
            ContentLambda(handleState, modifier, minTouchTarget, changed).invoke(next, changed)
        }
    }

    /** The handle drawing itself; bit 0 of defaults set means the modifier was left out. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun handleBox(modifier: Modifier?, composer: Composer, changed: Int, defaults: Int) {
        val handleModifier = if (defaults and 1 != 0 || modifier == null) Modifier else modifier
        composer.call { CursorHandleShape(handleModifier) }
    }

    @Composable
    private fun CursorHandleShape(modifier: Modifier) {
        val handleColor = LocalTextSelectionColors.current.handleColor
        Spacer(
            modifier.size(handleWidth, handleHeight).drawWithCache {
                // A circle with one quarter squared off, turned so the square corner points up.
                val radius = size.width / 2f
                val path = Path().apply {
                    addOval(Rect(0f, 0f, radius * 2f, radius * 2f))
                    addRect(Rect(0f, 0f, radius, radius))
                }
                val drop = radius * sqrt(2f) - radius
                onDrawWithContent {
                    drawContent()
                    translate(top = drop) {
                        rotate(45f, pivot = Offset(radius, radius)) {
                            drawPath(path, handleColor)
                        }
                    }
                }
            }
        )
    }

    private class TopMiddlePosition(val handleState: HandleState) : PopupPositionProvider {
        private var lastPosition = IntOffset.Zero

        override fun calculatePosition(
            anchorBounds: IntRect,
            windowSize: IntSize,
            layoutDirection: LayoutDirection,
            popupContentSize: IntSize
        ): IntOffset {
            val position = handleState.provide()
            // An unspecified position keeps the handle where it was last placed.
            if (position.isSpecified) {
                lastPosition = IntOffset(position.x.roundToInt(), position.y.roundToInt())
            }
            return IntOffset(
                anchorBounds.left + lastPosition.x - popupContentSize.width / 2,
                anchorBounds.top + lastPosition.y
            )
        }
    }
}
