package physics

import android.view.ViewConfiguration

object UnitConstants {
    /** The platform's scroll friction. */
    @JvmField
    val friction: Float = ViewConfiguration.getScrollFriction()
}
