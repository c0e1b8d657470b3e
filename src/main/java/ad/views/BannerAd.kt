package ad.views

/** A banner ad of the ad SDK; it tells one listener when it is destroyed. */
class BannerAd {
    private var onDestroy: Runnable? = null
    private var destroyed = false

    /** The banner's Open Measurement session, when it has one. */
    var omidManager: OmidSession? = null

    /** Runs the listener once the banner is destroyed, at once when it already is. */
    fun setOnDestroyListenerOrCall(listener: Runnable) {
        val runNow = synchronized(this) {
            if (!destroyed) onDestroy = listener
            destroyed
        }
        if (runNow) listener.run()
    }

    fun destroy() {
        val listener = synchronized(this) {
            destroyed = true
            onDestroy.also { onDestroy = null }
        }
        listener?.run()
    }
}
