package ui.rate2

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Build

/** Store page and e-mail actions of the rate dialog. */
object RateAppUtil {
    private const val FEEDBACK_MAIL = "contact@feedback.example"

    /** Opens the app's page in the Play Store app, or in the browser when the store app is missing. */
    @JvmStatic
    fun gotoStore(activity: Activity) {
        val packageName = activity.packageName
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName")))
        } catch (e: ActivityNotFoundException) {
            activity.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
            )
        }
    }

    @JvmStatic
    fun sendFeedback(activity: Activity) {
        sendMail(activity, "Feedback")
    }

    @JvmStatic
    fun sendBugs(activity: Activity) {
        sendMail(activity, "Bug report")
    }

    private fun sendMail(activity: Activity, topic: String) {
        val appName = activity.applicationInfo.loadLabel(activity.packageManager).toString()
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName.orEmpty()
        val intent = Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:$FEEDBACK_MAIL"))
            .putExtra(Intent.EXTRA_EMAIL, arrayOf(FEEDBACK_MAIL))
            .putExtra(Intent.EXTRA_SUBJECT, "$appName $topic")
            .putExtra(Intent.EXTRA_TEXT, "\n\nApp v$versionName, Model: ${Build.MODEL}, OS: ${Build.VERSION.SDK_INT}")
        try {
            activity.startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            // No e-mail app: nothing to open.
        }
    }
}
