package ad.views

import ad.core.SdkContext
import session.OmidSessionRegistry

/**
 * The ad SDK's controller module: the SHA1 its download must match (requestedClose), whether it
 * runs (active) and whether closing it was asked for (signaled), and how many shown ads and
 * banners must finish before it closes (pendingCount).
 */
class ControllerState(@JvmField val registry: OmidSessionRegistry) {
    @JvmField
    var requestedClose: String = ""

    @JvmField
    var signaled = false

    @JvmField
    var active = false

    @JvmField
    var pendingCount = 0

    /** The controller download, sent again on retry. */
    @JvmField
    var download: ServiceRequest? = null

    fun retry() {
        val request = download ?: return
        val again = ServiceRequest(request.message, request.handler)
        download = again
        SdkContext.controller().webServices.submit(again)
    }

    /** Starts the module: it runs and takes the messages queued for it. */
    fun launch() {
        active = true
        SdkContext.controller().controllerRunning = true
        PendingMessages.flush()
    }

    fun closeModule() {
        active = false
        signaled = false
        SdkContext.controller().controllerRunning = false
    }
}
