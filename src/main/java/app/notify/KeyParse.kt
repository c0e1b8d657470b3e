package app.notify

/**
 * Both fields are nullable, and nothing here forces exactly one of group or reason to be set.
 */
data class KeyParse(
	val group: NotificationTemplateConfig?,
	val reason: String?,
	val warnings: List<*>,
	val debugLog: Boolean,
)
