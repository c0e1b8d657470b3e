package text.input

import java.util.concurrent.atomic.AtomicReference

/** The text input service of a view: its platform input, and which input session the input method is talking to (the others are stale). */
class SessionRegistry(@JvmField val platformInput: PlatformTextInput) {
    val currentSession = AtomicReference<InputSessionUpdater?>(null)
}
