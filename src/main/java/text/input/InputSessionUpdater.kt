package text.input

/**
 * Forwards editing-state updates to the platform input only while the registry's current session
 * is this updater; calls from any other updater do nothing.
 */
class InputSessionUpdater(
    val session: SessionRegistry,
    val platformInput: PlatformTextInput
) {
    fun updateState(old: EditingValue?, new: EditingValue) {
        val ref = session
        if (ref.currentSession.get() == this) {
            platformInput.updateState(old, new)
        }
    }
}
