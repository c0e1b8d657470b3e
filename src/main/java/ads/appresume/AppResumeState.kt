package ads.appresume

/**
 * What currently keeps the resume ad from showing.
 */
object AppResumeState {
    /** Resume ads on or off as a whole. */
    @JvmField
    var appResumeEnabled: Boolean = true

    /** Skips the next resume ad only. */
    @JvmField
    var skipOneTime: Boolean = false

    /** Activities over which no resume ad shows. */
    @JvmField
    val disabledActivities: MutableList<Class<*>> = ArrayList()

    /** A full-screen ad is on screen. */
    @JvmField
    var fullscreenAdShowing: Boolean = false

    /** The user clicked away from the app (share, store, mail). */
    @JvmField
    var disabledByClick: Boolean = false
}
