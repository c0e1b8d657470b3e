package s1

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Shape

/** The clip modifier under the name the decompiled composables call. */
object c_2 {
    /** Modifier.clip(shape). */
    @JvmStatic
    fun h(modifier: Modifier, shape: Shape): Modifier = modifier.clip(shape)
}
