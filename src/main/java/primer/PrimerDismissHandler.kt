package primer

import notification.NotificationPrimer
import java.util.concurrent.atomic.AtomicBoolean

/** Records a primer closed without granting, unless its answer was already recorded. */
class PrimerDismissHandler(
    private val handled: AtomicBoolean,
    private val primer: NotificationPrimer,
    private val kind: Int,
) : () -> Unit {

    override fun invoke() {
        if (!handled.compareAndSet(false, true)) return
        PrimerResultHandler.record(primer, kind)
    }
}
