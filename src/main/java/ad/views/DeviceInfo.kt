package ad.views

import android.content.res.Resources

/** Device facts the ad SDK reports. */
object DeviceInfo {
    @JvmStatic
    fun density(): Float = Resources.getSystem().displayMetrics.density
}
