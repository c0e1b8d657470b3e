package drag

import androidx.compose.ui.geometry.Offset

/** Listens to text selection by a touch long press and drag. */
interface DragObserver {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
