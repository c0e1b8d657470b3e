package notification

import android.content.Context

/** The context the notification primer checks permissions and channels against. */
class NotificationChannels(val context: Context)
