package logging

/** WorkManager's log tags under the name the diagnostics worker asks for them by. */
object Logger {
    /** The tag with WorkManager's "WM-" prefix, cut to the length Android logs allow. */
    @JvmStatic
    fun forTag(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)

    /** WorkManager's logger, which the app's debug lines go through. */
    @JvmStatic
    fun getInstance(): androidx.work.Logger = androidx.work.Logger.get()

    /** Writes the given parts, joined by spaces, as one debug line under the app's tag. */
    @JvmStatic
    fun log(vararg parts: Any?) {
        getInstance().debug(forTag("App"), parts.joinToString(" "))
    }
}
