package androidx.compose.ui.graphics

import androidx.compose.ui.Modifier

/** Modifier.graphicsLayer under the name the decompiled composables call. */
object a_2 {
    /**
     * Modifier.graphicsLayer(scaleX, scaleY, alpha, shape, clip). The bits of mask follow the
     * layer's parameters: bit 0 scaleX, bit 1 scaleY, bit 2 alpha, bit 11 shape and bit 12 clip;
     * a set bit keeps that parameter's default, and a clear clip bit clips.
     */
    @JvmStatic
    fun c(modifier: Modifier, scaleX: Float, scaleY: Float, alpha: Float, shape: Shape?, mask: Int): Modifier =
        modifier.graphicsLayer(
            scaleX = if (mask and 1 != 0) 1f else scaleX,
            scaleY = if (mask and 2 != 0) 1f else scaleY,
            alpha = if (mask and 4 != 0) 1f else alpha,
            shape = if (mask and 0x800 != 0 || shape == null) RectangleShape else shape,
            clip = mask and 0x1000 == 0
        )
}
