package graphics

import androidx.compose.ui.graphics.Matrix

/** Compose's 4x4 Matrix operations on its values array, for the decompiled Java that holds the array. */
object MatrixOps {
    /** A new identity matrix's values. */
    @JvmStatic
    fun create(): FloatArray = Matrix().values

    @JvmStatic
    fun reset(values: FloatArray) = Matrix(values).reset()

    @JvmStatic
    fun translate(values: FloatArray, x: Float, y: Float) = Matrix(values).translate(x, y)
}
