package app.pointer

import androidx.compose.ui.platform.ViewConfiguration
import node.DelegatingNode
import pointer.PointerEventData
import pointer.PointerPass
import pointer.PointerScope
import ui.ModifierNode

/** The layout the pointer input is given in: its size packed as width and height ints. */
class PointerLayout(@JvmField val size: Long)

val PointerScope.layout: PointerLayout
    get() = PointerLayout((size.width.toLong() shl 32) or (size.height.toLong() and 0xffffffffL))

fun PointerScope.config(): ViewConfiguration = viewConfiguration

fun ViewConfiguration.timeout(): Long = longPressTimeoutMillis

fun ViewConfiguration.touchSlop(): Float = touchSlop

/** The next pointer event in pass, handed on to Compose's awaitPointerEvent. */
suspend fun PointerScope.awaitEvent(pass: PointerPass): PointerEventData =
    PointerEventData(awaitPointerEventScope { awaitPointerEvent(pass) })

val ModifierNode.childKindSet: Int
    get() = aggregateChildKindSet

val DelegatingNode.firstDelegate: ModifierNode?
    get() = delegate
