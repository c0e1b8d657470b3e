package daltedex

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * A plain text element: its text and style, the layout cache laid out from them, and the
 * substitution (DalteDex) shown in place of the text, set by DalteDexUpdater. overflow is a
 * TextOverflow's value.
 */
internal class TextState(
    var text: String,
    var textStyle: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var color: ColorProducer? = null,
) : Modifier.Node() {
    val layoutInfo = TextLayoutInfo(text, textStyle, fontFamilyResolver, overflow, softWrap, maxLines, minLines)

    var dalteDex: DalteDex? = null
}
