package app.text

import androidx.compose.ui.text.TextRange

/** The ends of a Compose text selection. */
object SelectionRange {
    @JvmStatic
    fun start(range: TextRange): Int = range.start

    @JvmStatic
    fun end(range: TextRange): Int = range.end
}
