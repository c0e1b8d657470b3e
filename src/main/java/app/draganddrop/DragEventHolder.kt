package app.draganddrop

import android.view.DragEvent
import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.draganddrop.toAndroidDragEvent

/** Compose's drag-and-drop event. */
typealias DragEventHolder = DragAndDropEvent

/** The platform drag event it wraps. */
val DragEventHolder.platformEvent: DragEvent
    get() = toAndroidDragEvent()
