package x6

import android.util.Log
import ads.appresume.AppResumeState

/** The app-open manager's switch: d() gets it, b() turns resume ads off (as AppOpenManager.disableAppResume). */
object p_2 {
    @JvmStatic
    fun d(): p_2 = this

    @JvmStatic
    fun b() {
        AppResumeState.appResumeEnabled = false
        Log.d("AppOpenManager", "disableAppResume")
    }
}
