package com.solvavan.terakit.notificationtemplate.content

import android.content.Intent

/**
 * Canonical list of [android.content.Intent] extra keys used to pass the data
 * for one pending notification to the fullscreen notification screen.
 *
 * Callers should write these keys when building the launch [Intent], and the
 * receiving screen should read the same keys.
 *
 * The `tapTarget` extra carries the fully-qualified Activity class name that
 * is resolved via [resolveActivityClass].
 */
object FullscreenExtras {

    /**
     * Also the value of SOURCE_VALUE, so renaming it changes the tag written on every launch.
     */
    const val GROUP_KEY = "terakit_noti_template"

    /** Notification text and media content. */
    const val EXTRA_TITLE     = "terakit_fs_title"
    const val EXTRA_BODY      = "terakit_fs_body"
    const val EXTRA_SUBTITLE  = "terakit_fs_subtitle"
    const val EXTRA_CTA_TEXT  = "terakit_fs_cta_text"
    const val EXTRA_IMAGE_URL = "terakit_fs_image_url"
    const val EXTRA_IMAGE_NAME = "terakit_fs_image_name"
    const val EXTRA_ICON_NAME = "terakit_fs_icon_name"

    /**
     * Fully-qualified class name of the Activity to open when the user taps the
     * CTA button or image. Resolved at runtime via [resolveActivityClass].
     */
    const val EXTRA_TAP_TARGET = "terakit_fs_tap_target"

    /** Value placed in [EXTRA_SOURCE] to mark launches from this notification template. */
    const val SOURCE_VALUE = GROUP_KEY
    /**
     * Uses the noti prefix like the type, index and id keys, not the fs prefix of the content
     * keys.
     */
    const val EXTRA_SOURCE  = "terakit_noti_source"
    const val NOTI_TYPE_DAILY = "daily"
    const val NOTI_TYPE_LOCK = "lock"
    const val EXTRA_NOTI_TYPE = "terakit_noti_type"
    const val EXTRA_CONTENT_INDEX = "terakit_noti_content_index"
    const val EXTRA_NOTIFICATION_ID = "terakit_noti_id"

    /**
     * Writes all fullscreen-notification extras onto [intent].
     *
     * @param intent       The Intent to populate.
     * @param title        Notification title.
     * @param subtitle     Secondary text shown beneath the title.
     * @param ctaText      Label for the call-to-action button.
     * @param imageUrl     URL of the image.
     * @param imageName    Name of the image.
     * @param tapTargetClassName Fully-qualified class name of the Activity to launch.
     * @param body         Optional notification body text.
     * @param iconName     Optional icon name.
     * @param notiType     Notification category for daily vs lock-screen flows.
     * @param contentIndex Zero-based notification content index, or -1.
     * @param notificationId Notification id, or -1.
     */
    fun putExtras(
        intent:     Intent,
        title:      String,
        subtitle:   String,
        ctaText:    String,
        imageUrl:   String,
        imageName:  String,
        tapTargetClassName: String,
        body:       String = "",
        iconName:   String = "",
        notiType:   String = NOTI_TYPE_DAILY,
        contentIndex: Int = -1,
        notificationId: Int = -1
    ) {
        // Every key is written on each call, so readers always find all twelve extras, empty
        // strings included.
        intent.apply {
            putExtra(EXTRA_TITLE,      title)
            putExtra(EXTRA_BODY,       body)
            putExtra(EXTRA_SUBTITLE,   subtitle)
            putExtra(EXTRA_CTA_TEXT,   ctaText)
            putExtra(EXTRA_IMAGE_URL,  imageUrl)
            putExtra(EXTRA_IMAGE_NAME, imageName)
            putExtra(EXTRA_ICON_NAME, iconName)
            putExtra(EXTRA_TAP_TARGET, tapTargetClassName)
            // The source is fixed rather than passed in, so every Intent built here carries this
            // template's tag.
            putExtra(EXTRA_SOURCE,     SOURCE_VALUE)
            // notiType is not checked against NOTI_TYPE_DAILY or NOTI_TYPE_LOCK; any string is
            // stored.
            putExtra(EXTRA_NOTI_TYPE, notiType)
            // Stored as Int extras; a reader using -1 as its default cannot tell a missing key
            // from the -1 sentinel.
            putExtra(EXTRA_CONTENT_INDEX, contentIndex)
            putExtra(EXTRA_NOTIFICATION_ID, notificationId)
        }
    }

    /**
     * Resolves [name] to a [Class] via [Class.forName].
     *
     * Returns `null` when [name] is blank or the class cannot be loaded,
     * without throwing an exception.
     */
    fun resolveActivityClass(name: String): Class<*>? =
        if (name.isBlank()) null
        else runCatching { Class.forName(name) }.getOrNull()
}
