package widgets

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.windowInsetsBottomHeight
import androidx.compose.runtime.Composer
import androidx.compose.runtime.call
import androidx.compose.ui.Modifier

/** The bottom of a screen: a spacer as tall as the navigation bar, so the content above stays clear of it. */
object FooterSlot {
    @JvmStatic
    @Suppress("UNUSED_PARAMETER")
    fun render(modifier: Modifier?, composer: Composer, changed: Int) {
        composer.call { Spacer((modifier ?: Modifier).windowInsetsBottomHeight(WindowInsets.navigationBars)) }
    }
}
