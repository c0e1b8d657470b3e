package b2

import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalLayoutDirection

/** Compose UI's composition locals under the names the decompiled composables give them. */
object a2_2 {
    @JvmField
    val h = LocalDensity

    @JvmField
    val n = LocalLayoutDirection
}
