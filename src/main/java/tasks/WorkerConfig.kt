package tasks

import android.util.Log

/**
 * Task posted a second after a first-open screen saw its system bars shown and went immersive
 * again (kind 20: pager onboarding, 22: single onboarding); it holds no screen, so it only records
 * that the bars were hidden again.
 */
class WorkerConfig(private val kind: Int) : Runnable {
    override fun run() {
        Log.d("FO_Insets", "system bars hidden again (kind $kind)")
    }
}
