package app.jalrinia

import com.facebook.LoggingBehavior
import com.facebook.internal.Logger

/**
 * Singleton holding the Cloud Bridge credentials and the events transformed for it.
 */
object JalriNiaTransformer {

    /**
     * Reading this before configure throws UninitializedPropertyAccessException.
     */
    lateinit var transformedEvents: MutableList<Any>
    @JvmField val successCodes: HashSet<Int> = hashSetOf(200, 202)
    @JvmField val retryCodes: HashSet<Int> = hashSetOf(503, 504, 429)
    @JvmField var retryCount: Int = 0

    private var credentials: JalriNiaCredentials? = null

    fun configure(datasetId: String, url: String, accessKey: String) {
        // The access key is logged as "<hidden>", so its value never reaches the log.
        Logger.log(LoggingBehavior.APP_EVENTS, "CAPITransformerWebRequests", " \n\nJalrinia Configured: \n================\n" +
                "datasetID: %s\n" +
                "url: %s\n" +
                "accessKey: %s\n\n", datasetId, url, "<hidden>")
        credentials = JalriNiaCredentials(datasetId, url, accessKey)
        // Each configure call replaces the credentials and discards previously transformed events.
        transformedEvents = ArrayList()
    }

    /** The events waiting to be sent (the transformed events). */
    @JvmStatic fun getQueuedEvents(): MutableList<Any> = transformedEvents
}
