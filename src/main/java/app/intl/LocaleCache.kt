package app.intl

/**
 * The last platform locale list and the Compose list made from it, kept together under lock so
 * the list is only rebuilt when the platform hands out a new one.
 */
class LocaleCache {
    @JvmField
    val lock = Any()

    @JvmField
    var lastLocales: android.os.LocaleList? = null

    @JvmField
    var lastResult: Any? = null

    companion object {
        @JvmField
        val cache = LocaleCache()
    }
}
