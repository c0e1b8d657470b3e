package ads.appresume

import android.util.Log

/**
 * One event of a resume ad being shown. Kinds 1 (show failed), 2 and 3 (closed) and 5 (no ad)
 * end the display and hand on to [onDone]; kinds 0 and 4 (on screen) are only logged.
 */
class AdCallback(private val onDone: () -> Unit, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            0, 4 -> Log.d("AppResume", "resume ad on screen")
            else -> onDone()
        }
    }
}
