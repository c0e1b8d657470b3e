package text.input

import java.util.concurrent.atomic.AtomicReference

/** Knows which input session the input method is talking to; the others are stale. */
class SessionRegistry {
    val currentSession = AtomicReference<InputSessionUpdater?>(null)
}
