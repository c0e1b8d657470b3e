package com.solvavan.terakit.notification

import android.content.Context
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationManagerCompat
import foundation.FoundationContext

/** Notification channel and permission helpers of the notification engine. */
object a_2 {

    /** Creates (or updates) the channel [channelId]; a no-op below API 26. */
    @JvmStatic
    fun b(channelId: String, name: String, importance: Int, description: String) {
        val context: Context = FoundationContext.application ?: throw IllegalStateException(
            "FoundationContext not initialized. Ensure FoundationInitProvider is registered in AndroidManifest (auto-merged when foundation is consumed as an AAR)."
        )
        val channel = NotificationChannelCompat.Builder(channelId, importance)
            .setName(name)
            .setDescription(description)
            .build()
        NotificationManagerCompat.from(context).createNotificationChannel(channel)
    }

    /** Whether the app may post notifications (POST_NOTIFICATIONS granted and not blocked). */
    @JvmStatic
    fun c(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
