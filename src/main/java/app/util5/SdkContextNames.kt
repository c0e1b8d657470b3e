package app.util5

import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.input.TextFieldValue
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager
import android.content.Context
import org.json.JSONObject

// Members SdkContext calls on library classes, under the short names its decompiled code uses.

/** The selection as one Long: start in the high 32 bits, end in the low 32. */
internal val TextFieldValue.b: Long
    get() = (selection.start.toLong() shl 32) or (selection.end.toLong() and 0xffffffffL)

internal val TextLayoutResult.a: TextLayoutInput
    get() = layoutInput

internal val TextLayoutResult.b: MultiParagraph
    get() = multiParagraph

internal val TextLayoutInput.a: AnnotatedString
    get() = text

internal val AnnotatedString.b: String
    get() = text

internal val MultiParagraph.b: Int
    get() = maxLines

internal val MultiParagraph.f: Int
    get() = lineCount

internal fun MultiParagraph.d(offset: Int): Int = getLineForOffset(offset)

internal fun MultiParagraph.c(lineIndex: Int, visibleEnd: Boolean): Int = getLineEnd(lineIndex, visibleEnd)

internal fun MultiParagraph.m(lineIndex: Int) {
    require(lineIndex in 0 until lineCount) { "lineIndex($lineIndex) is out of bounds [0, $lineCount)" }
}

/** The paragraphs with their first line: the whole text as one, its lines measured on the multi-paragraph. */
internal val MultiParagraph.h: List<l2.s_2>
    get() = listOf(l2.s_2(l2.ParagraphLines(this, 0), 0))

internal val Rect.a: Float
    get() = left

internal val Rect.b: Float
    get() = top

internal val Rect.c: Float
    get() = right

internal val Rect.d: Float
    get() = bottom

internal fun JSONObject.l(key: String): Boolean = optBoolean(key)

internal fun JSONObject.d(key: String): Boolean = has(key)

internal fun JSONObject.s(key: String): String? = if (has(key) && !isNull(key)) optString(key) else null

internal fun LottieAnimationView.e() = playAnimation()

internal val RequestManager.a: Glide
    get() = com.bumptech.glide.m_2.glideOf(this)

internal val RequestManager.b: Context
    get() = com.bumptech.glide.m_2.contextOf(this)
