package graphics

import android.graphics.RectF
import androidx.compose.ui.graphics.Matrix
import androidx.compose.ui.graphics.setFrom

/** Compose graphics turned into the platform's, for the decompiled Java. */
object AndroidGraphics {
    /** Sets target to the 4x4 matrix whose values are given. */
    @JvmStatic
    fun setFrom(target: android.graphics.Matrix, values: FloatArray) = target.setFrom(Matrix(values))

    @JvmStatic
    fun toRectF(rect: geometry.Rect): RectF = RectF(rect.left, rect.top, rect.right, rect.bottom)
}
