package ad.views

import android.app.Activity
import android.content.Intent
import android.content.res.Configuration
import android.view.View
import java.lang.ref.WeakReference

/** Activity and screen helpers of the ad SDK. */
object AdUtils {
    /** The activity the SDK shows ads in; kept weakly. */
    @JvmStatic
    var currentActivity: WeakReference<Activity>? = null

    @JvmStatic
    fun activity(): Activity? = currentActivity?.get()

    /** Starts the intent from the current activity, in a new task when asked. False when none is there or it fails. */
    @JvmStatic
    fun launch(intent: Intent, newTask: Boolean): Boolean {
        val activity = activity() ?: return false
        if (newTask) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            activity.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /** 0 portrait, 1 landscape, 2 unknown or no activity. */
    @JvmStatic
    fun orientation(activity: Activity?): Int {
        return when (activity?.resources?.configuration?.orientation) {
            Configuration.ORIENTATION_PORTRAIT -> 0
            Configuration.ORIENTATION_LANDSCAPE -> 1
            else -> 2
        }
    }

    @JvmStatic
    fun screenX(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[0]
    }

    @JvmStatic
    fun screenY(view: View): Int {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        return location[1]
    }
}
