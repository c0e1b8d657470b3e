package ad.views

/** A message of the ad SDK: the container it concerns, its type ("WebView.redirect_detected") and its payload. */
class SettingsProvider(
    @JvmField val containerId: Int,
    @JvmField val type: String,
    @JvmField val payload: JsonPayload,
) {
    /** The payload, read as the command's parameters. */
    val params: JsonPayload get() = payload

    /** The payload, read as the message's data (the same object). */
    @JvmField val data: JsonPayload = payload

    /** The reply to this message: a "reply" message to the same container, carrying this message's id as its origin. */
    fun reply(response: JsonPayload): SettingsProvider {
        jsonutil.BaseContainer.putInt(payload.json.optInt("m_id"), "m_origin", response)
        return SettingsProvider(containerId, "reply", response)
    }

    /** Queues the message for the controller; it goes out at once while the controller runs. */
    fun send() {
        PendingMessages.add(this)
        if (ad.core.SdkContext.controller().controllerRunning) PendingMessages.flush()
    }
}
