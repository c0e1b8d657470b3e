package pointer

import androidx.compose.ui.input.pointer.PointerEvent
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.input.pointer.isPressed

/**
 * A pointer event as the decompiled gesture code reads it, over Compose's PointerEvent: its changes,
 * its type as an int (0 unknown, 1 press, 2 release, 3 move, 4 enter, 5 exit, 6 scroll) and its
 * pressed buttons as MotionEvent button bits.
 */
class PointerEventData(@JvmField val event: PointerEvent) {
    val changes: List<PointerChange> = event.changes.map { PointerChange(it) }

    val type: Int
        get() = when (event.type) {
            PointerEventType.Press -> 1
            PointerEventType.Release -> 2
            PointerEventType.Move -> 3
            PointerEventType.Enter -> 4
            PointerEventType.Exit -> 5
            PointerEventType.Scroll -> 6
            else -> 0
        }

    val buttons: Int
        get() {
            var bits = 0
            for (index in 0 until 32) {
                if (event.buttons.isPressed(index)) bits = bits or (1 shl index)
            }
            return bits
        }
}
