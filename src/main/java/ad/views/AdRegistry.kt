package ad.views

/** Whether the ad SDK may serve ads in this launch. */
object AdRegistry {
    @Volatile
    @JvmStatic
    var disabled = false
        private set

    /** No ads until the next launch. */
    @JvmStatic
    fun disable() {
        disabled = true
    }
}
