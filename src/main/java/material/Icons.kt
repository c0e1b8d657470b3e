package material

import androidx.compose.material3.Icon
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/** material3's Icon, called with the composer as the decompiled composables pass it. */
object Icons {
    /** Icon(painter, contentDescription, modifier, tint); tint is a packed Color value. */
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun icon(painter: Painter, contentDescription: String?, modifier: Modifier, tint: Long, composer: Composer, changed: Int) {
        composer.call { Icon(painter, contentDescription, modifier, Color(tint.toULong())) }
    }
}
