package c0

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier

/** foundation's Spacer under the name the decompiled composables call. */
object c_2 {
    /** Spacer(modifier), drawn in [composer]. */
    @JvmStatic
    fun b(composer: Composer, modifier: Modifier) = composer.call { Spacer(modifier) }
}
