package com.solvavan.terakit.notification

import android.app.Notification
import android.content.Context
import android.os.Parcelable

/**
 * Content of a reminder notification. Each app supplies its own concrete
 * subclass, which builds the [Notification] itself and provides the
 * notification id and reminder request code.
 */
abstract class NotificationContent : Parcelable {
    /** Whether the notification may be shown. */
    open val canShow: Boolean = true

    abstract val notificationId: Int

    abstract val requestCodeReminder: Int

    /**
     * Subclasses must also write their own fields to a Parcel and supply a CREATOR, because this
     * class declares neither.
     */
    abstract fun buildNotification(context: Context): Notification?

    /** Hook called after the notification has been shown. */
    open fun onShown() {}
}
