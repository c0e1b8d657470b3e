/*
 * Scans the activity manager's error-state processes for a not-responding entry with this app's
 * uid. For each match it captures the main thread's current stack as a JSON array of frame strings
 * and saves it through InstrumentData. lastStackTrace keeps the trace last saved, so an identical
 * repeat is skipped. Any throwable goes to AnrLogFilter.log instead of propagating.
 */
package anr

import android.app.ActivityManager
import android.os.Looper
import android.os.Process
import com.facebook.internal.instrument.InstrumentData
import logfilter.AnrLogFilter
import org.json.JSONArray
import threads.isValidThread
import worker.WorkerConfig
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService

/** Reports ANRs of this process with the main thread's stack trace, once per distinct trace. */
object AnrWatcher {

    /**
     * Compared with each error-state entry's uid, so only this process's own ANRs are reported.
     */
    @JvmField
    val appUid = Process.myUid()

    @JvmField
    val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()

    /**
     * Holds the JSON trace last saved; a new trace is saved only when it differs from this one.
     */
    @JvmField
    var lastStackTrace = ""

    @JvmField
    val workerConfig = WorkerConfig(19)

    @JvmStatic
    fun reportAnr(am: ActivityManager?) {
        if (AnrLogFilter.ignoredClasses.contains(AnrWatcher::class.java)) {
            return
        }
        try {
            if (am == null) {
                return
            }
            val processes = am.processesInErrorState
            if (processes == null) {
                return
            }
            for (process in processes) {
                if (process.condition == ActivityManager.ProcessErrorStateInfo.NOT_RESPONDING && process.uid == appUid) {
                    val mainThread = Looper.getMainLooper().thread
                    val stackTraceArray = mainThread.stackTrace
                    val stackTraceJson = JSONArray()
                    for (element in stackTraceArray) {
                        stackTraceJson.put(element.toString())
                    }
                    val stackTrace = stackTraceJson.toString()
                    if (stackTrace != lastStackTrace && isValidThread(mainThread)) {
                        lastStackTrace = stackTrace
                        // The entry's shortMsg is passed with the JSON trace to build the saved
                        // record.
                        val anrException = InstrumentData.Builder.build(process.shortMsg, stackTrace)
                        anrException.save()
                    }
                }
            }
        } catch (e: Throwable) {
            AnrLogFilter.log(AnrWatcher::class.java, e)
        }
    }
}
