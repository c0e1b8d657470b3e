package app.ui.state

import androidx.compose.ui.geometry.Offset

/** Follows the drag of a text handle (TextDragObserver): where it starts, each move, and its end. */
interface t1_2 {
    fun onStart(startPoint: Offset)

    fun onDrag(delta: Offset)

    fun onStop()

    fun onCancel()
}
