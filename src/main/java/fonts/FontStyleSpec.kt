package fonts

import androidx.compose.ui.text.font.FontStyle

/** A Compose FontStyle by its value: 0 normal, 1 italic. */
class FontStyleSpec(@JvmField val value: Int) {
    val fontStyle: FontStyle
        get() = FontStyle(value)
}
