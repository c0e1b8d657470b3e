package remoteconfig

import com.google.android.gms.tasks.Task

/**
 * Starts the remote-config fetch from the splash screen.
 */
class RemoteConfigHelper private constructor(@JvmField val settings: RemoteSettings) {

    /** Fetches and activates; the result says whether newer values became active. */
    fun fetchConfig(): Task<Boolean> = settings.fetchAndActivate()

    companion object {
        private val shared: RemoteConfigHelper by lazy { RemoteConfigHelper(RemoteSettings.getInstance()) }

        @JvmStatic
        fun getInstance(): RemoteConfigHelper = shared
    }
}
