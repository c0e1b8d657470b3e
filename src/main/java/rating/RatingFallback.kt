/*
 * Opens the app's store listing from the application context: a market URI first, and the Play
 * Store web page if no activity handles it.
 */
package rating

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import foundation.FoundationContext

/** Opens the app's page in the Play Store app, or in the browser when the store app is missing. */
class RatingFallback : RatingStore {
    override fun launchStore() {
        // Throws when no application was captured, so launchStore cannot run before
        // FoundationContext is set.
        val context = FoundationContext.application ?: throw IllegalStateException(
            "FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR)."
        )
        val packageName = context.packageName
        // FLAG_ACTIVITY_NEW_TASK is needed because an application context starts the activity
        // outside any task.
        val market = Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(market)
        } catch (e: ActivityNotFoundException) {
            context.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$packageName"))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }
}
