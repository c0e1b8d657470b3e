package app.flow2

import ads.appresume.AppResumeState
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.lifecycleScope
import app.ads4.AppOpenManager
import com.landelor.speaklanguage.ailanguagechat.MainActivity
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.rating.RatingHost
import app.rating.RatingManager
import app.rating.RatingTrigger

/**
 * Kind 0 expects a Boolean argument and any other kind an OnBackPressedCallback; any other
 * argument type throws ClassCastException.
 */
class ActivityAction(
    val activity: MainActivity,
    val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (kind) {
            0 -> {
                // After a short delay, clear the resume flag unless the passed value is true
                val isAdShowing = arg as Boolean
                val act = activity
                act.lifecycleScope.launch {
                    // Runs in lifecycleScope, so destroying the activity within these 100 ms
                    // cancels it and leaves the flag set.
                    delay(100)
                    if (!isAdShowing) {
                        AppOpenManager.getInstance()
                        AppResumeState.disabledByClick = false
                    }
                }
            }
            else -> {
                // Back press: show the exit rating prompt, or close the app when it is not shown
                arg as OnBackPressedCallback
                val act = activity
                val rm = act.permissionHelperLazy.value as RatingManager
                val showed = rm.requestRating(RatingTrigger.EXIT, RatingHost(act), RatingCallback(act, 1)).handled
                // Also finishes the activities below this one in the task that share its affinity.
                if (!showed) act.finishAffinity()
            }
        }
    }
}
