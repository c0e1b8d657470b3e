/*
 * Builds a high-priority reminder notification whose title and body come from the HideAppVariants
 * entry at contentIndex, loaded in the device's system locale rather than the app's own locale.
 * canShow and buildNotification look up the same index, so an index with no variant makes canShow
 * false and buildNotification return null. Tapping the notification opens SplashActivity with
 * extras for the source, the index and the home destination. The PendingIntent for that tap uses
 * the same fixed request code the class reports as its reminder code. onShown logs a view event.
 */
package com.landelor.speaklanguage.ailanguagechat.notification.hideapp

import analytics.Analytics
import android.app.LocaleManager
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Build
import android.os.LocaleList
import androidx.core.app.NotificationCompat
import com.landelor.speaklanguage.ailanguagechat.R
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash.SplashActivity
import com.solvavan.terakit.notification.NotificationContent
import destinations.Destination
import hideapp.HideAppVariants
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import java.util.Locale

/**
 * Reminder notification for the hide-app flow; its title and text come from the
 * variant at [contentIndex].
 */
@Parcelize
class HideAppNotificationContent(val contentIndex: Int) : NotificationContent() {

    /**
     * Kept out of the parcel, so an instance rebuilt from a parcel takes the same fixed companion
     * value again.
     */
    @IgnoredOnParcel
    override val requestCodeReminder: Int = REQUEST_CODE

    @IgnoredOnParcel
    override val notificationId: Int = NOTIFICATION_ID

    override fun buildNotification(context: Context): Notification? {
        val variants = HideAppVariants.list
        // An index with no variant gives no notification instead of throwing, which matches what
        // canShow reports.
        val variant = variants.getOrNull(contentIndex) ?: return null

        // Resolve the strings with the system locale rather than the app's own locale.
        val systemLocale: Locale =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // On Android 13 and later, LocaleManager reports the device locales apart from any
                // per-app locale; the non-null assertion throws if the service lookup returns
                // null, and an empty list falls back to the system Resources locale.
                val systemLocales: LocaleList = context.getSystemService(LocaleManager::class.java)!!.systemLocales
                if (!systemLocales.isEmpty) systemLocales[0]
                else Resources.getSystem().configuration.locales[0]
            } else {
                // Before Android 13, the system Resources configuration gives the device locale.
                Resources.getSystem().configuration.locales[0]
            }

        val appDefaultLocale = context.resources.configuration.locales[0]
        // Copies the current configuration so only the locale changes, leaving the app's own
        // resources as they are.
        val systemLocaleConfiguration =
            Configuration(context.resources.configuration).apply {
                setLocale(systemLocale)
            }
        // Only string lookup uses this context; the builder below still gets the original context.
        val systemLocaleContext = context.createConfigurationContext(systemLocaleConfiguration)

        val title = systemLocaleContext.getString(variant.titleRes)
        val body = systemLocaleContext.getString(variant.bodyRes)

        val builder =
            NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.terakit_noti_small_icon)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(NotificationCompat.BigTextStyle().bigText(body))
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setContentIntent(contentIntent(context))
        return builder.build()
    }

    private fun contentIntent(context: Context): PendingIntent {
        val intent =
            Intent(context, SplashActivity::class.java).apply {
                // NEW_TASK lets the activity start from outside an activity; CLEAR_TOP clears
                // activities above an existing SplashActivity so that it comes to the front.
                flags =
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(EXTRA_NOTI_SOURCE, SOURCE_HIDE_APP)
                putExtra(EXTRA_CONTENT_INDEX, contentIndex)
                putExtra("extra_main_destination", Destination.Home.intentValue)
            }
        // FLAG_UPDATE_CURRENT replaces the extras of a PendingIntent that already exists under
        // this request code, so the latest contentIndex is delivered; FLAG_IMMUTABLE stops the
        // sender from filling in the intent.
        return PendingIntent.getActivity(
            context,
            REQUEST_CODE,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
    }

    /**
     * The parcel carries no file descriptors, so the contents flag is zero.
     */
    override fun describeContents(): Int = 0

    override val canShow: Boolean
        get() = HideAppVariants.list.getOrNull(contentIndex) != null

    override fun onShown() {
        Analytics.log("noti_hide_app_view")
    }

    companion object {
        const val CHANNEL_ID = "hide_app_reminder"
        const val NOTIFICATION_ID = 50000001
        /**
         * Has the same value as NOTIFICATION_ID and serves as both the reminder request code and
         * the PendingIntent request code.
         */
        const val REQUEST_CODE = 50000001

        const val EXTRA_NOTI_SOURCE = "noti_source"
        const val EXTRA_CONTENT_INDEX = "noti_content_index"

        const val SOURCE_HIDE_APP = "hide_app"
    }
}
