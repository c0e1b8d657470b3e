package disposal

import cancellation.Cancellable
import java.util.concurrent.atomic.AtomicReference

/** Puts subscriptions into a slot; the one they replace is disposed. */
object DisposableSlots {
    /** Stores [value] in [slot] and disposes the subscription it replaces; true once stored. */
    @JvmStatic
    fun set(slot: AtomicReference<Any?>, value: Cancellable?): Boolean {
        while (true) {
            val current = slot.get()
            if (slot.compareAndSet(current, value)) {
                (current as? Cancellable)?.dispose()
                return true
            }
        }
    }
}
