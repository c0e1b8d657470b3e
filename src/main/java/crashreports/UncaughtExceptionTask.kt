/*
 * Logs one fatal exception with its thread's name and timestamp under the FirebaseCrashlytics tag
 * and returns a task that is already finished.
 */
package crashreports

import android.util.Log
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import settings.SettingsSource
import java.util.concurrent.Callable

/** Records one fatal exception of [thread] at [timestampMillis] for [controller]. */
class UncaughtExceptionTask(
    @JvmField val controller: CrashController,
    @JvmField val timestampMillis: Long,
    @JvmField val throwable: Throwable,
    @JvmField val thread: Thread,
    @JvmField val settings: SettingsSource
) : Callable<Task<Void?>> {
    override fun call(): Task<Void?> {
        Log.e("FirebaseCrashlytics", "Fatal exception on thread " + thread.name + " at " + timestampMillis, throwable)
        // Completed with null at once, so anything awaiting or chained on it goes on immediately.
        return Tasks.forResult(null)
    }
}
