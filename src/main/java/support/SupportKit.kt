package support

/**
 * What the app tells the support screens about itself: its name, version and the address that
 * support mail goes to, and the callback they report through.
 */
object SupportKit {
    @JvmField
    var initialized: Boolean = false

    @JvmField
    var versionCode: Int = 0

    @JvmField
    var versionName: String = ""

    @JvmField
    var appName: String = ""

    @JvmField
    var supportEmail: String = ""

    @JvmField
    var callback: Any? = null
}
