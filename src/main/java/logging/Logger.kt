package logging

/** WorkManager's log tags under the name the diagnostics worker asks for them by. */
object Logger {
    /** The tag with WorkManager's "WM-" prefix, cut to the length Android logs allow. */
    @JvmStatic
    fun forTag(tag: String): String = androidx.work.Logger.tagWithPrefix(tag)
}
