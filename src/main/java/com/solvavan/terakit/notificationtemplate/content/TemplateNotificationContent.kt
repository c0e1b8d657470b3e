/*
 * Builds one reminder notification from locale-resolved text pools and carries its settings across
 * a Parcel. At build time the text is resolved for the current default locale, and one variant
 * index is picked. That index feeds the title, body, extras and analytics. The notification gets a
 * tap intent and, when enabled, a full-screen intent. onIconBitmap is the posting path: it builds
 * with the loaded large icon, posts under notificationId and then records the view. writeToParcel
 * and CREATOR must keep the same field order, because the parcel carries no field names.
 */
package com.solvavan.terakit.notificationtemplate.content

import android.annotation.SuppressLint
import android.app.ActivityManager
import android.app.Application
import android.app.Notification
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Parcel
import android.os.Parcelable
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.notify.TextPair
import com.solvavan.terakit.notification.NotificationContent
import i18n.TextResolver
import logging.TesterLog
import java.util.Locale

/**
 * One template reminder (a remote-config group at one HH:mm slot). The text is picked for the
 * device locale when the alarm fires; with [fullscreenEnabled] the notification carries a
 * full-screen intent to [fullscreenActivityClassName], and a tap opens [tapTargetClassName].
 */
class TemplateNotificationContent(
    val baseId: Int,
    val recurringId: Int,
    val channelId: String,
    val content: Map<String, List<*>>,
    val xmlDefaultPool: List<*>,
    val iconName: String,
    val fullscreenEnabled: Boolean,
    val imageUrl: String,
    val imageName: String,
    val fullscreenActivityClassName: String,
    val tapTargetClassName: String,
    val pushWhenForeground: Boolean,
    val autoCancel: Boolean,
) : NotificationContent() {

    /**
     * The tap PendingIntent uses recurringId as its request code, and the full-screen one uses
     * baseId; when the two ids differ, the two intents do not overwrite each other.
     */
    override val notificationId: Int get() = recurringId

    override val requestCodeReminder: Int get() = baseId

    /** Shown unless the app is in the foreground and the group does not push there. */
    override val canShow: Boolean
        get() {
            if (pushWhenForeground) return true
            // getMyMemoryState fills in this process's importance; only IMPORTANCE_FOREGROUND
            // suppresses the notification, so a merely visible process still shows it.
            val state = ActivityManager.RunningAppProcessInfo()
            ActivityManager.getMyMemoryState(state)
            return state.importance != ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
        }

    /**
     * Tags the logs, the analytics event and the intent extras, so all of them name the same kind
     * of notification.
     */
    private val notiType: String
        get() = if (fullscreenEnabled) FullscreenExtras.NOTI_TYPE_LOCK else FullscreenExtras.NOTI_TYPE_DAILY

    /** Index of the text variant shown for this slot: the slots of a day rotate through the pool. */
    private fun contentIndex(poolSize: Int): Int =
        if (poolSize == 0) -1 else Math.floorMod(baseId + dayOfEpoch(), poolSize)

    /**
     * Whole UTC days since the epoch, so the variant changes at UTC midnight rather than local
     * midnight.
     */
    private fun dayOfEpoch(): Int = (System.currentTimeMillis() / 86_400_000L).toInt()

    override fun buildNotification(context: Context): Notification? = build(context, null)

    private fun build(context: Context, largeIcon: Bitmap?): Notification? {
        val resolved = TextResolver.resolve(content, Locale.getDefault(), xmlDefaultPool)
        // The index is floorMod(baseId + day, pool size); for example, baseId 3 on day 20000 with
        // 4 titles gives 3, and the next day gives 0. floorMod keeps the index non-negative even
        // for a negative baseId.
        val index = contentIndex(resolved.titles.size)
        // An empty title pool yields null, so nothing is posted.
        if (index < 0) return null
        // The index is bounded only by the titles, so bodies, subtitles, ctas and images must be
        // at least as long.
        val title = resolved.titles[index]
        val body = resolved.bodies[index]
        val subtitle = resolved.subtitles[index]
        val cta = resolved.ctas[index]
        // A variant with a blank image falls back to the group's imageUrl.
        val image = resolved.images[index].ifBlank { imageUrl }
        TesterLog.log("noti_build id=$recurringId type=$notiType source=${resolved.source} index=$index title=${TesterLog.truncate(title)}")

        // getIdentifier returns 0 for an unknown drawable name, and then the app's own icon is
        // used.
        val iconRes = context.resources.getIdentifier(iconName, "drawable", context.packageName)
        val builder = NotificationCompat.Builder(context, channelId)
            .setSmallIcon(if (iconRes != 0) iconRes else context.applicationInfo.icon)
            .setContentTitle(title)
            .setContentText(body)
            .setStyle(NotificationCompat.BigTextStyle().bigText(body))
            .setPriority(if (fullscreenEnabled) NotificationCompat.PRIORITY_MAX else NotificationCompat.PRIORITY_HIGH)
            .setAutoCancel(autoCancel)
        if (largeIcon != null) builder.setLargeIcon(largeIcon)
        if (subtitle.isNotBlank()) builder.setSubText(subtitle)

        val tapClass = FullscreenExtras.resolveActivityClass(tapTargetClassName)
        if (tapClass != null) {
            val tapIntent = Intent(context, tapClass).apply {
                // NEW_TASK lets the activity start from a notification outside any task; CLEAR_TOP
                // reuses an existing instance of it.
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                putExtra(FullscreenExtras.EXTRA_SOURCE, FullscreenExtras.SOURCE_VALUE)
                putExtra(FullscreenExtras.EXTRA_NOTI_TYPE, notiType)
                putExtra(FullscreenExtras.EXTRA_CONTENT_INDEX, index)
                putExtra(FullscreenExtras.EXTRA_NOTIFICATION_ID, recurringId)
            }
            // FLAG_UPDATE_CURRENT refreshes the extras of an earlier intent with the same request
            // code.
            builder.setContentIntent(
                PendingIntent.getActivity(context, recurringId, tapIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT)
            )
        }

        // There is no full-screen intent when the flag is off or the class name does not resolve;
        // the notification is still built.
        val fullscreenClass = if (fullscreenEnabled) FullscreenExtras.resolveActivityClass(fullscreenActivityClassName) else null
        if (fullscreenClass != null) {
            val fullscreenIntent = Intent(context, fullscreenClass).apply {
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_NO_USER_ACTION
                FullscreenExtras.putExtras(
                    intent = this,
                    title = title,
                    subtitle = subtitle,
                    ctaText = cta,
                    imageUrl = image,
                    imageName = imageName,
                    tapTargetClassName = tapTargetClassName,
                    body = body,
                    iconName = iconName,
                    notiType = notiType,
                    contentIndex = index,
                    notificationId = recurringId,
                )
            }
            // Passing true marks the full-screen intent as high priority.
            builder.setCategory(NotificationCompat.CATEGORY_REMINDER)
                .setFullScreenIntent(
                    PendingIntent.getActivity(context, baseId, fullscreenIntent, PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT),
                    true,
                )
        }
        return builder.build()
    }

    /**
     * Called by onIconBitmap only after notify has run.
     */
    override fun onShown() {
        TesterLog.log("noti_shown id=$recurringId type=$notiType")
        analytics2.Analytics.logEventWithParams("terakit_noti_view", kotlin.Pair("type", notiType))
    }

    override fun describeContents(): Int = 0

    /**
     * Booleans are written as 1 or 0 and read back as == 1.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(baseId)
        dest.writeInt(recurringId)
        dest.writeString(channelId)
        // The entry count goes first, so the reader knows how many language and pool pairs follow.
        dest.writeInt(content.size)
        for ((language, pairs) in content) {
            dest.writeString(language)
            writePairs(dest, pairs)
        }
        writePairs(dest, xmlDefaultPool)
        dest.writeString(iconName)
        dest.writeInt(if (fullscreenEnabled) 1 else 0)
        dest.writeString(imageUrl)
        dest.writeString(imageName)
        dest.writeString(fullscreenActivityClassName)
        dest.writeString(tapTargetClassName)
        dest.writeInt(if (pushWhenForeground) 1 else 0)
        dest.writeInt(if (autoCancel) 1 else 0)
    }

    override fun toString(): String =
        "TemplateNotificationContent(baseId=$baseId, recurringId=$recurringId, channelId=$channelId, type=$notiType)"

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TemplateNotificationContent> =
            object : Parcelable.Creator<TemplateNotificationContent> {
                override fun createFromParcel(parcel: Parcel): TemplateNotificationContent {
                    val baseId = parcel.readInt()
                    val recurringId = parcel.readInt()
                    // Null strings from the parcel become empty strings.
                    val channelId = parcel.readString().orEmpty()
                    // LinkedHashMap keeps the languages in the order they were written.
                    val content = LinkedHashMap<String, List<*>>()
                    repeat(parcel.readInt()) {
                        content[parcel.readString().orEmpty()] = readPairs(parcel)
                    }
                    return TemplateNotificationContent(
                        baseId,
                        recurringId,
                        channelId,
                        content,
                        readPairs(parcel),
                        parcel.readString().orEmpty(),
                        parcel.readInt() == 1,
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readString().orEmpty(),
                        parcel.readInt() == 1,
                        parcel.readInt() == 1,
                    )
                }

                override fun newArray(size: Int): Array<TemplateNotificationContent?> = arrayOfNulls(size)
            }

        private fun writePairs(dest: Parcel, pairs: List<*>) {
            // A plain String becomes a pair with only a title, and any other element is dropped.
            // The written count therefore covers only the kept items, and after a round trip the
            // pools hold only TextPair.
            val items = pairs.mapNotNull {
                when (it) {
                    is TextPair -> it
                    is String -> TextPair(it, "", "", "", "")
                    else -> null
                }
            }
            dest.writeInt(items.size)
            for (pair in items) {
                dest.writeString(pair.title)
                dest.writeString(pair.body)
                dest.writeString(pair.subtitle)
                dest.writeString(pair.cta)
                dest.writeString(pair.image)
            }
        }

        /**
         * Reads the count, then five strings per pair, in the same order writePairs wrote them.
         */
        private fun readPairs(parcel: Parcel): List<TextPair> = List(parcel.readInt()) {
            TextPair(
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
                parcel.readString().orEmpty(),
            )
        }

        /** Posts [content] with [bitmap] as its large icon once the icon has been loaded. */
        @JvmStatic
        @SuppressLint("MissingPermission")
        fun onIconBitmap(content: TemplateNotificationContent?, application: Application?, bitmap: Bitmap?) {
            // A missing content or application silently drops the post.
            if (content == null || application == null) return
            // When notifications are disabled, nothing is built or posted.
            if (!NotificationManagerCompat.from(application).areNotificationsEnabled()) return
            val notification = content.build(application, bitmap) ?: return
            // Posting under recurringId replaces any notification already shown with that id.
            NotificationManagerCompat.from(application).notify(content.notificationId, notification)
            content.onShown()
        }
    }
}
