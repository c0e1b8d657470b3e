/*
 * Shows the rating SDK's bottom sheet in a host activity and reports SheetShown, SheetNotShown or
 * FailedRating back to RatingManager. The dispatcher, listener holder and result handler are
 * wrapped as the SDK's callbacks, with one object created per call passed to two of them.
 */
package app.rating

import androidx.compose.runtime.w1_2
import androidx.lifecycle.Lifecycle
import app.callbacks.ActionCallback
import app.compose.tasks.TaskDispatcher
import app.uninstall.ListenerHolder
import com.solvavan.terakit.rating.RatingSDK
import kotlin.jvm.internal.h0_2

class RatingSheetProvider : RatingLauncher {

    override fun showRatingSheet(
        host: RatingHost,
        dispatcher: TaskDispatcher,
        listenerHolder: ListenerHolder,
        resultHandler: RatingResultHandler
    ): RatingSheetResult {
        val activity = host.activity
        // The activity must be at least RESUMED and its fragment manager's P() must return false;
        // otherwise the sheet is skipped.
        val canShow = activity.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED) &&
                !activity.supportFragmentManager.P()
        if (!canShow) {
            return SheetNotShown
        }
        // A throw from the SDK call becomes FailedRating instead of propagating to RatingManager.
        return try {
            val sdkTriggered = h0_2(0)
            RatingSDK.showRateBottomSheet(
                activity.supportFragmentManager,
                false,
                ActionCallback(dispatcher, 10)::invoke,
                w1_2(3, sdkTriggered, listenerHolder)::invoke,
                w1_2(resultHandler, this, sdkTriggered)::invoke
            )
            SheetShown
        } catch (t: Throwable) {
            FailedRating(t)
        }
    }
}
