package input

import androidx.compose.ui.input.key.Key

/** Compose's Key for a platform key code, as its packed value. */
object Keys {
    @JvmStatic
    fun keyOf(nativeKeyCode: Int): Long = Key(nativeKeyCode).keyCode
}
