package mouse

import androidx.compose.ui.geometry.Offset

/** Listens to text selection by mouse; each call answers whether it took the event. */
interface MouseObserver {
    /** Shift-click: extends the selection to position. */
    fun onExtend(position: Offset): Boolean

    fun onExtendDrag(position: Offset): Boolean

    /** A press: clicks in a row, 1 for a character, 2 a word, 3 or more a paragraph. */
    fun onStart(position: Offset, clicks: Int): Boolean

    fun onDrag(position: Offset, clicks: Int): Boolean

    fun onDragDone()
}
