package ad.views

/**
 * One full-screen ad of the ad SDK, kept in the registry under [key]: its zone, where it is in its
 * life, the callback told when it closes, the container showing it and its measurement.
 */
class AdEvent(@JvmField val zoneId: String?, @JvmField val key: String?) {
    @JvmField var state: AdState = AdState.REQUESTED
    @JvmField var callback: Any? = null
    @JvmField var omidSession: OmidSession? = null
    @JvmField var container: Container? = null
    @JvmField var mediaEvents: OmidMediaEvents? = null

    /** Shows ads and is told of their events. */
    interface Container {
        fun removeListener(event: AdEvent)
    }

    /** Drops what ties the ad to the old controller: its measurement session and close callback. */
    fun reset() {
        omidSession = null
        callback = null
    }
}
