package variant

/** Whether the app runs with the development (debug) ad configuration. */
object BuildVariant {
    @JvmStatic
    @Volatile
    var isDev: Boolean = false
}
