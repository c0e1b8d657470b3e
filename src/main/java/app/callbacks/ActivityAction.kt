package app.callbacks

import android.os.Build
import android.os.Handler
import android.os.Looper
import androidx.lifecycle.SavedStateViewModelFactory
import androidx.lifecycle.t_2
import androidx.activity.ComponentActivity
import androidx.activity.OnBackPressedDispatcher
import helpers.ActivityHelper

/**
 * Each kind from 0 to 5 runs one fixed action on the activity, and any other kind goes to
 * ActivityHelper.handle. Actions that produce no value return Unit.
 */
class ActivityAction(val activity: ComponentActivity, val kind: Int) : Function0<Any?> {

    /**
     * Always uses kind 6, which takes the else branch. The helper argument is never stored.
     */
    constructor(helper: ActivityHelper, activity: ComponentActivity) : this(activity, 6)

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
                // The saved state of the activity's result registry.
                val outState = android.os.Bundle()
                activity.activityResultRegistry.onSaveInstanceState(outState)
                return outState
            }
            3 -> {
                val activity = this.activity
                // The served androidx.activity (1.9.3) has no navigation-event dispatcher: back
                // events reach the activity through its OnBackPressedDispatcher, returned here.
                return activity.onBackPressedDispatcher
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
                // The activity makes its dispatcher once, falling back to its own back handling, and
                // on API 33+ wires it to the window's OnBackInvokedDispatcher on the main thread.
                val backDispatcher: OnBackPressedDispatcher = activity.onBackPressedDispatcher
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
