/*
 * Handles the sheet's final event: it cancels the pending EXIT timeout, marks the SDK rated after
 * a rating or submission, may open the store on an error, then runs the completion callback. The
 * shared fired flag makes that callback run at most once across this handler and RatingManager.
 */
package app.rating

import app.util2.AnimationListener
import com.solvavan.terakit.rating.RatingSDK

class RatingResultHandler(
    private val manager: RatingManager,
    private val listener: AnimationListener,
    private val delayJob: Cancellable
) : Function1<RatingEvent, Unit> {

    override fun invoke(event: RatingEvent) {
        delayJob.cancel()
        when (event) {
            RatedEvent, SubmittedEvent -> {
                RatingSDK.setRated(true)
                if (listener.fired.compareAndSet(false, true)) {
                    listener.callback()
                }
            }

            DismissedEvent -> {
                if (listener.fired.compareAndSet(false, true)) {
                    listener.callback()
                }
            }

            is RatingError -> {
                if (event.shouldLaunchStoreFallback) {
                    // A failure while opening the store is swallowed so the callback below still
                    // runs.
                    runCatching { manager.storeFallback.launchStore() }
                }
                if (listener.fired.compareAndSet(false, true)) {
                    listener.callback()
                }
            }
        }
    }
}
