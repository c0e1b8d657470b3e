package app.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.t_2
import e.j_2
import e.z_2
import helpers.ActivityHelper

/**
 * Each kind from 0 to 5 runs one fixed action on the activity, and any other kind goes to
 * ActivityHelper.handle. Actions that produce no value return Unit.
 */
class ActivityAction(val activity: j_2, val kind: Int) : Function0<Any?> {

    /**
     * Always uses kind 6, which takes the else branch. The helper argument is never stored.
     */
    constructor(helper: ActivityHelper, activity: j_2) : this(activity, 6)

    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val activity = this.activity
                AdNavigator.showInterstitial(activity)
            }
            1 -> {
                val activity = this.activity
                activity.reportFullyDrawn()
            }
            2 -> {
                val activity = this.activity
                return j_2.c(activity)
            }
            3 -> {
                val activity = this.activity
                // The same input instance is registered with the dispatcher and returned, so the
                // caller holds what the dispatcher sees.
                val navigationInput = e5.a_2()
                activity.navigationEventDispatcher.b(navigationInput)
                return navigationInput
            }
            4 -> {
                val activity = this.activity
                val extras = activity.intent?.extras
                // The extras are null when the activity has no intent or the intent carries no
                // extras.
                return SavedStateViewModelFactory(activity.application, activity, extras)
            }
            5 -> {
                val activity = this.activity
                val backDispatcher = z_2(e.b_2(activity, 0))
                // Below API 33 the dispatcher is returned without this wiring.
                if (Build.VERSION.SDK_INT >= 33) {
                    // The dispatcher has to be wired up on the main thread
                    if (Looper.myLooper() != Looper.getMainLooper()) {
                        Handler(Looper.getMainLooper()).post(com.vungle.ads.internal.load.e_2(4, activity, backDispatcher))
                    } else {
                        activity.lifecycle.a(t_2(1, backDispatcher, activity))
                    }
                }
                return backDispatcher
            }
            else -> {
                val activity = this.activity
                ActivityHelper.handle(activity)
            }
        }
        return Unit
    }
}
