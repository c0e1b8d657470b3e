package material

import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/** material3's Text, called with the composer as the decompiled composables pass it. */
object Texts {
    /**
     * Text(text, modifier, color, style). Bit 1 of defaults leaves the modifier and bit 2 the
     * color at their defaults; the other parameters are the ones every caller leaves at theirs.
     */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun text(
        text: String?,
        modifier: Modifier?,
        color: Long,
        fontSize: Long,
        letterSpacing: Long,
        textDecoration: Any?,
        lineHeight: Long,
        overflow: Int,
        softWrap: Boolean,
        maxLines: Int,
        minLines: Int,
        style: TextStyle,
        composer: Composer,
        changed: Int,
        changed1: Int,
        defaults: Int
    ) {
        val textModifier = if (defaults and 2 != 0 || modifier == null) Modifier else modifier
        val textColor = if (defaults and 4 != 0) Color.Unspecified else Color(color.toULong())
        composer.call { Text(text ?: "", textModifier, textColor, style = style) }
    }
}
