package l2

import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.unit.Constraints

/**
 * The paragraphs of [intrinsics] laid out in packed [constraints]; an [overflow] of Ellipsis (a
 * TextOverflow's value) ellipsizes the last line.
 */
fun q_2(intrinsics: MultiParagraphIntrinsics, constraints: Long, maxLines: Int, overflow: Int): MultiParagraph =
    MultiParagraph(intrinsics, Constraints(constraints), maxLines, textOverflowOf(overflow) == androidx.compose.ui.text.style.TextOverflow.Ellipsis)
