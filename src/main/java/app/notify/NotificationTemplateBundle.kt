/*
 * Bundles an enable flag, a debug flag and an untyped groups list.
 */
package app.notify

data class NotificationTemplateBundle(
	@JvmField val enable: Boolean,
	@JvmField val debugLog: Boolean,
	@JvmField val groups: List<*>,
)
