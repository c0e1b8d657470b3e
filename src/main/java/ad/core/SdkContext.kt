package ad.core

import ad.sessions.AdSessionManager
import ad.views.AdEvent
import ad.views.AdRegistry
import ad.views.DeviceInfo
import ad.views.JsonPayload
import ad.views.ServiceRequest
import android.util.Log
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The ad SDK's running controller: where its files live, the launch response and controller
 * download state, its web-service queue and its logger.
 */
class SdkContext private constructor() {
    /** Where the SDK keeps the launch response and the downloaded controller. */
    class Storage {
        @JvmField
        var directory: Any? = null
    }

    /** Runs web-service requests one after another, off the main thread. */
    class WebServices {
        private val executor: ExecutorService = Executors.newSingleThreadExecutor()

        fun submit(request: ServiceRequest) {
            executor.execute(request)
        }
    }

    /** Writes the SDK's log lines; type 0 is an error, 1 a warning, 2 info, anything else debug. */
    class Logger {
        fun log(level: Int, type: Int, message: String, report: Boolean) {
            val priority = when (type) {
                0 -> Log.ERROR
                1 -> Log.WARN
                2 -> Log.INFO
                else -> Log.DEBUG
            }
            Log.println(priority, "AdColony", message)
        }
    }

    @JvmField val storage = Storage()
    @JvmField val webServices = WebServices()
    private val logger = Logger()

    @JvmField var controllerUrl: String = ""
    @JvmField var controllerSha1: String = ""
    @JvmField var status: String = ""
    @JvmField var controllerRunning = false
    @JvmField var launchResponse: JsonPayload? = null
    @JvmField var launchFailed = false

    /** The full-screen ad the controller shows now; null while none is shown. */
    @JvmField var adEvent: AdEvent? = null

    /** App-level settings of the last launch response ("app" object). */
    @JvmField var appSettings: JsonPayload = JsonPayload()

    fun logger(): Logger = logger

    fun getLogger(): Logger = logger

    fun sessionManager(): AdSessionManager = AdSessionManager

    fun deviceInfo(): DeviceInfo = DeviceInfo

    /** Keeps the app-level settings the launch server sent. */
    fun applyLaunchResponse(settings: JsonPayload) {
        appSettings = settings.optObject("app")
    }

    /** Stops the controller and every ad until the next launch. */
    fun disable() {
        controllerRunning = false
        AdRegistry.disable()
    }

    fun onLaunchFailed() {
        launchFailed = true
        logger.log(0, 1, "Launch server request failed.", false)
    }

    companion object {
        private val instance = SdkContext()

        /** The app context the SDK was set up with; null before that. */
        @JvmField
        var context: android.content.Context? = null

        @JvmStatic
        fun controller(): SdkContext = instance

        @JvmStatic
        fun getInstance(): SdkContext = instance
    }
}
