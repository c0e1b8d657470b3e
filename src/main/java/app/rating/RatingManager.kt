/*
 * Decides whether to show an in-app rating sheet for a trigger, shows it through the launcher and
 * maps the launcher's answer to a RatingResult. Rated users are always skipped; RESULT and EXIT
 * triggers must also pass remote flags and an attempt policy that reads a persisted counter. An
 * AnimationListener's fired flag is shared with RatingResultHandler so onComplete runs at most
 * once, whether from the handler or from the not-shown and failure branches here.
 */
package app.rating

import app.analytics.AnalyticsLogger
import app.compose.tasks.ResultSupplier
import app.compose.tasks.TaskDispatcher
import app.remoteconfig.JumpShowRatingFlag
import app.remoteconfig.RateExitAppFlag
import app.remoteconfig.RateResultFlag
import app.uninstall.ListenerHolder
import app.util2.AnimationListener

class RatingManager(
    val config: RatingConfig,
    val ratingStore: RatingStore,
    val sheetLauncher: RatingLauncher,
    val analytics: RatingAnalytics,
    val storeFallback: StoreFallback,
    val uiHandler: Handler,
    val attemptStore: AttemptStore,
) {

    fun requestRating(
        trigger: RatingTrigger,
        host: RatingHost,
        onComplete: () -> Unit,
    ): RatingResult {
        if (ratingStore.isRated()) {
            return NotShownResult(reason = "already_rated")
        }

        if (trigger == RatingTrigger.RESULT || trigger == RatingTrigger.EXIT) {
            val prefs = config.prefs
            // Checks run in order, so an unready config reports config_not_ready even when a
            // trigger flag is also off.
            val reason = when {
                !prefs.rated -> "config_not_ready"
                trigger == RatingTrigger.RESULT && !prefs.getBooleanPref(RateResultFlag.instance) ->
                    "rate_result_disabled"

                trigger == RatingTrigger.EXIT && !prefs.getBooleanPref(RateExitAppFlag.instance) ->
                    "rate_exit_disabled"

                else -> null
            }
            if (reason != null) {
                return NotShownResult(reason = reason)
            }

            // The value is trimmed and lowercased, so " Odd " selects ODD; a missing or unknown
            // value falls back to EVEN.
            val showPolicy = when (config.prefs.getStringPref(JumpShowRatingFlag.instance)?.trim()?.lowercase()) {
                "odd" -> ShowPolicy.ODD
                "no" -> ShowPolicy.NO
                else -> ShowPolicy.EVEN
            }
            // Count this automatic attempt and persist the new total.
            val attempt = synchronized(attemptStore) {
                // Locking the same object again is reentrant on the JVM, so this inner block does
                // not wait on the outer one.
                val previous = synchronized(attemptStore) {
                    attemptStore.prefs.getInt("automatic_attempt_count", 0)
                }
                // Example: a stored count of 2 becomes 3, which is saved before the policy check,
                // so the count rises even when the sheet is then skipped.
                val next = previous + 1
                val editor = attemptStore.prefs.edit()
                editor.putInt("automatic_attempt_count", next)
                editor.commit()
                next
            }
            if (!showPolicy.shouldShow(attempt)) {
                return NotShownResult(reason = "jump_skip")
            }
        }

        val listener = AnimationListener(onComplete)
        // Only EXIT posts a 3000 ms delayed runnable; other triggers get a no-op Cancellable so
        // every later cancel call is harmless.
        val delayJob = if (trigger == RatingTrigger.EXIT) {
            val timeout = Runnable(ResultSupplier(7))
            uiHandler.handler.postDelayed(timeout, 3000L)
            Cancellable { uiHandler.handler.removeCallbacks(timeout) }
        } else {
            Cancellable { }
        }

        // A throw from the launcher becomes FailedRating, so it takes the same branch as a failure
        // the launcher returns.
        val presentResult = runCatching {
            sheetLauncher.showRatingSheet(
                host = host,
                dispatcher = TaskDispatcher(4, this, trigger),
                listenerHolder = ListenerHolder(1),
                resultHandler = RatingResultHandler(manager = this, listener = listener, delayJob = delayJob)
            )
        }.getOrElse { throwable -> FailedRating(throwable) }

        // Only EXIT results ask the caller to consume the event; shown results carry no flag here.
        val shouldConsume = trigger == RatingTrigger.EXIT
        return when (presentResult) {
            SheetShown -> {
                when (trigger) {
                    // Only RESULT and EXIT log a view event; SETTINGS logs nothing.
                    RatingTrigger.RESULT -> AnalyticsLogger.log(name = "rate_ressult_view")
                    RatingTrigger.EXIT -> AnalyticsLogger.log(name = "rate_exit_view")
                    RatingTrigger.SETTINGS -> Unit
                }
                ShownResult
            }

            SheetNotShown -> {
                // With no sheet, the timeout is cancelled and an EXIT caller is completed here;
                // compareAndSet stops a second run if the handler already fired.
                delayJob.cancel()
                if (trigger == RatingTrigger.EXIT && listener.fired.compareAndSet(false, true)) {
                    onComplete()
                }
                NotShownResult(reason = "presenter_not_shown", shouldConsume = shouldConsume)
            }

            is FailedRating -> {
                // Same cleanup as the not-shown branch, but the error is kept in the result.
                delayJob.cancel()
                if (trigger == RatingTrigger.EXIT && listener.fired.compareAndSet(false, true)) {
                    onComplete()
                }
                FailedResult(error = presentResult.error, shouldConsume = shouldConsume)
            }
        }
    }

    companion object {
        @JvmStatic
        fun requestRatingDefault(manager: RatingManager, trigger: RatingTrigger, host: RatingHost) {
            manager.requestRating(trigger, host, ResultSupplier(6))
        }
    }
}
