package app.notify

/**
 * Groups is star-projected, so readers must check each element's type before using it.
 */
data class NotificationTemplateBundle(
	val enable: Boolean,
	val debugLog: Boolean,
	val groups: List<*>,
)
