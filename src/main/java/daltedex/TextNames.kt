package daltedex

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorProducer
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle

// Compose text members under the short names the decompiled updaters call.

internal val AnnotatedString.b: String get() = text

internal val TextLayoutResult.a: TextLayoutInput get() = layoutInput
internal val TextLayoutResult.b get() = multiParagraph
internal val TextLayoutResult.c get() = size

internal val TextLayoutInput.a get() = text
internal val TextLayoutInput.c get() = placeholders
internal val TextLayoutInput.d get() = maxLines
internal val TextLayoutInput.e get() = softWrap
internal val TextLayoutInput.f get() = overflow
internal val TextLayoutInput.g get() = density
internal val TextLayoutInput.h get() = layoutDirection
internal val TextLayoutInput.i get() = fontFamilyResolver
internal val TextLayoutInput.j get() = constraints

internal val Color.Companion.g: Color get() = Unspecified

internal fun ColorProducer.j(): Color = invoke()

/** Whether the two styles lay text out alike. */
internal fun TextStyle.c(other: TextStyle): Boolean = hasSameLayoutAffectingAttributes(other)

/**
 * [style] with [color]; the callers give the other values as defaults (every mask bit but the
 * color's set), so only the color changes.
 */
@Suppress("UNUSED_PARAMETER")
internal fun TextStyle.Companion.d(
    style: TextStyle,
    color: Color,
    fontSize: Long,
    letterSpacing: Long,
    textAlign: Int,
    lineHeight: Long,
    mask: Int,
): TextStyle = if (mask and 1 == 0) style.copy(color = color) else style
