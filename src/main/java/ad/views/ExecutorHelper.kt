package ad.views

import ad.core.SdkContext
import android.content.Intent
import android.os.Handler
import android.os.Looper
import java.util.UUID

/** The ad SDK's thread and launch helpers. */
object ExecutorHelper {
    private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

    /** Runs the task on the main thread, at once when already there. */
    @JvmStatic
    fun post(task: Runnable) {
        if (Looper.myLooper() == Looper.getMainLooper()) task.run() else mainHandler.post(task)
    }

    /** A fresh key that marks the messages of one module. */
    @JvmStatic
    fun newMessageKey(): String = UUID.randomUUID().toString()

    /** Starts the intent's activity from the SDK's context; false when there is none or it fails. */
    @JvmStatic
    fun launchIntent(intent: Intent, newTask: Boolean): Boolean {
        val context = SdkContext.context ?: return false
        if (newTask || context !is android.app.Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }
}
