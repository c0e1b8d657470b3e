package pointer

import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerType

/**
 * One pointer's change as the decompiled gesture code reads it, over Compose's PointerInputChange:
 * the id as a Long, the pointer type as its int (0 unknown, 1 touch, 2 mouse, 3 stylus, 4 eraser),
 * the position packed as x and y float bits in the high and low 32 bits.
 */
class PointerChange(@JvmField val change: PointerInputChange) {
    val id: Long
        get() = change.id.value

    val type: Int
        get() = when (change.type) {
            PointerType.Touch -> 1
            PointerType.Mouse -> 2
            PointerType.Stylus -> 3
            PointerType.Eraser -> 4
            else -> 0
        }

    val position: Long
        get() = geometry.Offsets.pack(change.position)

    val uptime: Long
        get() = change.uptimeMillis

    val pressed: Boolean
        get() = change.pressed

    fun isConsumed(): Boolean = change.isConsumed

    fun consume() = change.consume()
}
