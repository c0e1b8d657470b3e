/*
 * Wraps Compose's linear gradient in its own ShaderBrush subclass. The gradient is built once,
 * when the brush is constructed, and both size reporting and shader creation defer to it.
 */
package graphics

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shader
import androidx.compose.ui.graphics.ShaderBrush
import androidx.compose.ui.graphics.TileMode

/** Compose's linear gradient brush from start to end across colors. */
class GradientBrush(colors: List<Color>, start: Offset, end: Offset, tileMode: TileMode) : ShaderBrush() {
    private val gradient = Brush.linearGradient(colors, start, end, tileMode) as ShaderBrush

    override val intrinsicSize: Size
        get() = gradient.intrinsicSize

    /**
     * Each call builds a shader for the size it is given.
     */
    override fun createShader(size: Size): Shader = gradient.createShader(size)
}
