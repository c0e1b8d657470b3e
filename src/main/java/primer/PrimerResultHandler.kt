package primer

import notification.NotificationPrimer
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Records the answer to a primer once ([handled] is shared with [PrimerDismissHandler]). Kind 1 is
 * the notification primer: it counts one more ask in noti_asked_count. Kind 0 is the full-screen
 * primer: it stores fsi_requested.
 */
class PrimerResultHandler(
    private val handled: AtomicBoolean,
    private val primer: NotificationPrimer,
    private val kind: Int,
) : (Boolean) -> Unit {

    override fun invoke(granted: Boolean) {
        if (!handled.compareAndSet(false, true)) return
        record(primer, kind)
    }

    companion object {
        internal fun record(primer: NotificationPrimer, kind: Int) {
            val prefs = primer.prefsStore.prefs
            if (kind == 1) {
                prefs.edit().putInt("noti_asked_count", prefs.getInt("noti_asked_count", 0) + 1).apply()
            } else {
                prefs.edit().putBoolean("fsi_requested", true).apply()
            }
        }
    }
}
