package app.analytics.events

/** Logs an analytics event with parameters through the [analytics2.Analytics] hub. */
object EventTracker {

    @JvmStatic
    fun logEvent(name: String, vararg params: Pair<String, Any?>) {
        analytics2.Analytics.logEventWithParams(name, *params)
    }
}
