/*
 * get() is static, so Java callers skip the object instance.
 */
package worklog

/** WorkManager's logger. */
object Logger {
    @JvmStatic
    fun get(): androidx.work.Logger = androidx.work.Logger.get()
}
