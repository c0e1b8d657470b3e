package app.events.async

import fullscreen.ShowOnLockActivity
import fullscreen.TimeDisplay
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * Coroutine bodies launched by several screens; kind selects which one runs:
 * 25 keeps the lock-screen reminder's clock (ShowOnLockActivity) current, redrawing it at the
 * start of every minute until the launching scope is cancelled.
 */
class CoroutineTaskRunner(
    private val target: Any?,
    private val continuation: Any?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            25 -> {
                val activity = target as ShowOnLockActivity
                while (scope.isActive) {
                    val now = Date()
                    val locale = Locale.getDefault()
                    activity.updateDateTimeDisplayFullScreen(
                        TimeDisplay(
                            hourDisplay = SimpleDateFormat("HH", locale).format(now),
                            minuteDisplay = SimpleDateFormat("mm", locale).format(now),
                            dateDisplay = SimpleDateFormat("EEEE, d MMMM", locale).format(now),
                        )
                    )
                    delay(60_000L - System.currentTimeMillis() % 60_000L)
                }
            }
            else -> throw IllegalArgumentException("Unknown task kind $kind")
        }
    }
}
