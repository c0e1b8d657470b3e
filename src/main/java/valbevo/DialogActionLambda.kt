package valbevo

/** The mic permission dialog's buttons: 0 "Go to settings", 1 "Cancel", each sent to onEvent. */
class DialogActionLambda(private val kind: Int, private val onEvent: (Any?) -> Unit) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0 -> onEvent(MicPermissionDenied)
            else -> onEvent(OnDismissMicPermissionDialog)
        }
    }
}
