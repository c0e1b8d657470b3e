package l2

import androidx.compose.ui.text.MultiParagraph

/** A paragraph of a multi-paragraph layout (ParagraphInfo): [a] its lines, [d] its first line index. */
class s_2(@JvmField val a: ParagraphLines, @JvmField val d: Int)

/** The lines of a paragraph; [d] is its text layout, [e] and [g] a local line's bottom and top. */
class ParagraphLines(private val multiParagraph: MultiParagraph, private val startLine: Int) {
    val d: ParagraphLines
        get() = this

    fun e(line: Int): Float = multiParagraph.getLineBottom(startLine + line)

    fun g(line: Int): Float = multiParagraph.getLineTop(startLine + line)
}
