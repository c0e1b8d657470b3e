/*
 * Carries an optional config, an optional reason, untyped warnings and a debug flag.
 */
package app.notify

data class KeyParse(
	@JvmField val group: NotificationTemplateConfig?,
	@JvmField val reason: String?,
	@JvmField val warnings: List<*>,
	@JvmField val debugLog: Boolean,
)
