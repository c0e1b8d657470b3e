package daltedex

import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * The layout inputs of one plain-text paragraph and what was laid out from them; markDirty drops
 * the laid-out parts once an input has changed. overflow is a TextOverflow's value.
 */
internal class TextLayoutInfo(
    var text: String,
    var style: TextStyle,
    var fontFamilyResolver: FontFamily.Resolver,
    var overflow: Int,
    var softWrap: Boolean,
    var maxLines: Int,
    var minLines: Int,
) {
    var density: Density? = null
    var layoutDirection: LayoutDirection? = null
    /** The packed constraints of the last layout. */
    var prevConstraints: Long = 0L
    var layoutSize: IntSize = IntSize.Zero
    var paragraph: Paragraph? = null
    var paragraphIntrinsics: ParagraphIntrinsics? = null
    var cachedIntrinsicHeight = -1
    var cachedIntrinsicHeightInputWidth = -1

    fun markDirty() {
        paragraph = null
        paragraphIntrinsics = null
        cachedIntrinsicHeight = -1
        cachedIntrinsicHeightInputWidth = -1
    }
}
