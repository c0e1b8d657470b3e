package app.core

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Canvas
import androidx.compose.ui.graphics.drawscope.DrawContext

// The draw-transform kind of MultiPurposeHolder holds Compose's DrawContext; these read its canvas
// and its size packed as two float bit patterns (width high, height low).

fun DrawContext.drawTransform(): Canvas = canvas

fun DrawContext.currentSize(): Long =
    (size.width.toRawBits().toLong() shl 32) or (size.height.toRawBits().toLong() and 0xffffffffL)

fun DrawContext.updateSize(packed: Long) {
    size = Size(Float.fromBits((packed shr 32).toInt()), Float.fromBits(packed.toInt()))
}
