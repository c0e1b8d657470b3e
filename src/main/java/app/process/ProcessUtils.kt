package app.process

import android.app.ActivityManager
import android.content.Context
import android.os.Build
import android.util.Log
import androidx.core.widget.h_2
import work.Configuration
import work.Logger
import workimpl.WorkManagerImpl

object ProcessUtils {
    val TAG = Logger.tagWithPrefix("ProcessUtils")

    /**
     * Returns true only when the current process name equals the configured default process name,
     * or the app's process name when none is configured; an unknown name returns false.
     */
    fun isMainProcess(context: Context, configuration: Configuration): Boolean {
        val processName: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            h_2.h()
        } else {
            // Try using ActivityThread to determine the current process name.
            var processName: String? = null
            try {
                // Passing false loads ActivityThread without running its static initializers.
                val activityThread = Class.forName(
                    "android.app.ActivityThread", false, WorkManagerImpl::class.java.classLoader
                )
                val getProcessName = activityThread.getDeclaredMethod("currentProcessName")
                getProcessName.isAccessible = true
                // currentProcessName is static, so it is invoked with a null receiver.
                val threadName: Any = getProcessName.invoke(null)
                if (threadName is String) {
                    processName = threadName as String?
                }
            } catch (t: Throwable) {
                Logger.get().debug(TAG, "Unable to check ActivityThread for processName", t)
            }

            if (processName != null) {
                processName
            } else {
                // Fall back to the running process entry with our pid.
                val pid = android.os.Process.myPid()
                val activityManager = context.getSystemService(Context.ACTIVITY_SERVICE) as android.app.ActivityManager
                val runningProcesses = activityManager.runningAppProcesses
                // runningAppProcesses can be null, and a missing pid entry leaves the name null.
                runningProcesses?.firstOrNull { it.pid == pid }?.processName
            }
        }
        val expectedName = configuration.defaultProcessName?.takeIf { it.isNotEmpty() }
            ?: context.applicationInfo.processName
        return processName == expectedName
    }
}
