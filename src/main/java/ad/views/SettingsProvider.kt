package ad.views

/** A message of the ad SDK: the container it concerns, its type ("WebView.redirect_detected") and its payload. */
class SettingsProvider(
    @JvmField val containerId: Int,
    @JvmField val type: String,
    @JvmField val payload: JsonPayload,
) {
    /** The payload, read as the command's parameters. */
    val params: JsonPayload get() = payload

    /** Queues the message for the controller; it goes out at once while the controller runs. */
    fun send() {
        PendingMessages.add(this)
        if (ad.core.SdkContext.controller().controllerRunning) PendingMessages.flush()
    }
}
