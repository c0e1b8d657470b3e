package daltedex

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily

/**
 * An annotated text element: its text and style, the layout cache laid out from them, and the
 * substitution (DalteDexValue) shown in place of the text, set by TextFieldStateUpdater;
 * onShowSubstitution hears when it is shown or hidden. overflow is a TextOverflow's value.
 */
internal class TextFieldState(
    var text: AnnotatedString,
    var textStyle: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    placeholders: List<AnnotatedString.Range<Placeholder>>? = null,
    var color: ColorProducer? = null,
    var onShowSubstitution: ((DalteDexValue) -> Unit)? = null,
) : Modifier.Node() {
    val layoutInfo = TextLayout(text, textStyle, fontFamilyResolver, overflow, softWrap, maxLines, minLines, placeholders)

    var dalteDex: DalteDexValue? = null
}
