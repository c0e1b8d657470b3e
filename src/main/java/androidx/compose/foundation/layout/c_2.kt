package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Size modifiers under the names the decompiled composables call; sizes in dp. */
object c_2 {
    /** Modifier.fillMaxWidth(). */
    @JvmField
    val a: Modifier = Modifier.fillMaxWidth()

    /** Modifier.fillMaxSize(). */
    @JvmField
    val c: Modifier = Modifier.fillMaxSize()

    /** Modifier.height(height). */
    @JvmStatic
    fun a(modifier: Modifier, height: Float): Modifier = modifier.height(height.dp)

    /**
     * Modifier.sizeIn(minWidth, minHeight, maxWidth, maxHeight); each bit of mask, from bit 0 on,
     * leaves one bound unspecified.
     */
    @JvmStatic
    fun c(modifier: Modifier, minWidth: Float, minHeight: Float, maxWidth: Float, maxHeight: Float, mask: Int): Modifier =
        modifier.sizeIn(
            if (mask and 1 != 0) Dp.Unspecified else minWidth.dp,
            if (mask and 2 != 0) Dp.Unspecified else minHeight.dp,
            if (mask and 4 != 0) Dp.Unspecified else maxWidth.dp,
            if (mask and 8 != 0) Dp.Unspecified else maxHeight.dp
        )

    /** Modifier.size(size). */
    @JvmStatic
    fun d(modifier: Modifier, size: Float): Modifier = modifier.size(size.dp)

    /** Modifier.size(width, height). */
    @JvmStatic
    fun e(modifier: Modifier, width: Float, height: Float): Modifier = modifier.size(width.dp, height.dp)
}
