package callbacks

import android.util.Log

/**
 * What the support kit reports through (SupportKit.callback): each report is written to the log
 * under the kind the app registered it with.
 */
class SupportCallback(val kind: Int) : (Any?) -> Unit {
    override fun invoke(report: Any?) {
        Log.i("SupportKit", "support report (kind $kind): $report")
    }
}
