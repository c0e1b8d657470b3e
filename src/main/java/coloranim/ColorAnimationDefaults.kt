package coloranim

import androidx.compose.animation.core.SpringSpec
import androidx.compose.animation.core.spring

/** The default spring a color animates with. */
object ColorAnimationDefaults {
    @JvmField
    val spring: SpringSpec<Any?> = spring()
}
