/*
 * Sets a TextPaint's style each time text under the span is drawn. FillStyle switches to fill,
 * StrokeStyle copies width, miter, join and cap onto the paint, and any other style calls b_2.p()
 * without changing the paint. UpdateAppearance marks the span as affecting appearance only, not
 * layout.
 */
package app.text.style

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import graphics.FillStyle
import graphics.PaintStyle
import graphics.StrokeStyle
import retrofit2.b_2

/**
 * A span that paints the text either filled or as an outline drawn with a stroke.
 */
class PaintStyleSpan(val style: PaintStyle) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        // A null paint is skipped without any change.
        if (paint != null) {
            if (style == FillStyle) {
                paint.style = Paint.Style.FILL
            } else if (style is StrokeStyle) {
                paint.style = Paint.Style.STROKE
                paint.strokeWidth = style.width
                paint.strokeMiter = style.miter
                // Join codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code, for
                // example 7, falls back to MITER.
                paint.strokeJoin = when (style.join) {
                    0 -> Paint.Join.MITER
                    1 -> Paint.Join.ROUND
                    2 -> Paint.Join.BEVEL
                    else -> Paint.Join.MITER
                }
                // Cap codes follow the same scheme, with BUTT as the fallback.
                paint.strokeCap = when (style.cap) {
                    0 -> Paint.Cap.BUTT
                    1 -> Paint.Cap.ROUND
                    2 -> Paint.Cap.SQUARE
                    else -> Paint.Cap.BUTT
                }
                // Clears any path effect already set on the paint so it cannot alter the outline.
                paint.pathEffect = null
            } else {
                b_2.p()
            }
        }
    }
}
