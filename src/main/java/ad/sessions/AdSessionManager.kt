package ad.sessions

import java.util.concurrent.ConcurrentHashMap

/** The ad sessions the SDK tracks, each with whether it sent the user away through a redirect. */
object AdSessionManager {
    private val redirected = ConcurrentHashMap<String, Boolean>()

    @JvmStatic
    fun markRedirected(adSessionId: String?) {
        if (adSessionId != null) redirected[adSessionId] = true
    }

    /** Forgets the session. */
    @JvmStatic
    fun release(adSessionId: String?) {
        if (adSessionId != null) redirected.remove(adSessionId)
    }
}
