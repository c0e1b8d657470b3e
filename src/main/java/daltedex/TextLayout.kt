package daltedex

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density

/**
 * The layout inputs of an annotated text and what was laid out from them; the updaters clear the
 * laid-out parts when an input changes. overflow is a TextOverflow's value.
 */
internal class TextLayout(
    var text: AnnotatedString,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
    var placeholders: List<AnnotatedString.Range<Placeholder>>?,
) {
    var density: Density? = null
    var paragraphIntrinsics: MultiParagraphIntrinsics? = null
    var textLayoutResult: TextLayoutResult? = null
    var cachedIntrinsicHeight = -1
    var cachedIntrinsicHeightInputWidth = -1
}
