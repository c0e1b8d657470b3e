package androidx.compose.ui.input.pointer

/** The block a pointerInput modifier runs over its pointer events (Compose 1.8's PointerInputEventHandler). */
fun interface PointerInputEventHandler {
    suspend operator fun PointerInputScope.invoke()
}
