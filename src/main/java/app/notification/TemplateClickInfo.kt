package app.notification

/**
 * Notification click data: source, optional type, content index, notification id.
 */
data class TemplateClickInfo(
    val source: String,
    val notiType: String?,
    val contentIndex: Int,
    val notificationId: Int,
)
