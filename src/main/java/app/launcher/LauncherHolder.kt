package app.launcher

/** A launcher (secondary) and the callback its next result goes to (primary). */
open class LauncherHolder {
    @JvmField
    var primary: Any? = null

    @JvmField
    var secondary: Any? = null
}
