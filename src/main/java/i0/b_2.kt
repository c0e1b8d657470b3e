package i0

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope
import app.ui.state.t1_2

/** The pointer handler of a text handle: drag gestures go to [observer]; the int carries nothing. */
class b_2(private val observer: t1_2, @Suppress("UNUSED_PARAMETER") kind: Int) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGestures(
            onDragStart = { observer.onStart(it) },
            onDragEnd = { observer.onStop() },
            onDragCancel = { observer.onCancel() },
            onDrag = { change, dragAmount ->
                change.consume()
                observer.onDrag(dragAmount)
            }
        )
    }
}
