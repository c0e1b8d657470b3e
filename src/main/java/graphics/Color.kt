package graphics

import androidx.compose.ui.graphics.isUnspecified

/** The boxed form of a packed Compose color (androidx.compose.ui.graphics.Color), as Java code holds it. */
class Color(@JvmField val packedValue: Long) {
    companion object {
        @JvmStatic
        fun isUnspecified(packedValue: Long): Boolean =
            androidx.compose.ui.graphics.Color(packedValue.toULong()).isUnspecified
    }
}
