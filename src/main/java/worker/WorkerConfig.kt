package worker

import android.app.ActivityManager
import android.content.Context
import anr.AnrWatcher
import com.facebook.FacebookSdk

/** A task picked by kind; kind 19 is the ANR watcher's periodic check of this process. */
class WorkerConfig(private val kind: Int) : Runnable {
    override fun run() {
        try {
            val activityManager = FacebookSdk.getApplicationContext()
                .getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager?
            AnrWatcher.reportAnr(activityManager)
        } catch (e: Exception) {
            // A check that cannot run (SDK not initialised) is skipped until the next one.
        }
    }
}
