package app.analytics

/** Logs an analytics event by name through the [analytics2.Analytics] hub. */
object Analytics {

    @JvmStatic
    fun logEvent(name: String) {
        analytics2.Analytics.logEvent(name)
    }
}
