package helpers

import androidx.activity.ComponentActivity

/**
 * Made by a splash activity for itself. [handle] is what an ActivityAction of kind 6 runs for the
 * activity: it tells the system the activity is fully drawn.
 */
class ActivityHelper(@Suppress("unused") private val activity: ComponentActivity) {
    companion object {
        @JvmStatic
        fun handle(activity: ComponentActivity) {
            activity.reportFullyDrawn()
        }
    }
}
