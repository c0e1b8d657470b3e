/*
 * Pairs a template bundle with a reason string, which getSpec ignores, returning the bundle.
 */
package app.notify

/**
 * 降级结果，附带降级原因。
 */
data class Fallback(
	@JvmField val reason: String,
	val bundle: NotificationTemplateBundle,
) : ScheduleSource {
	override fun getSpec(): NotificationTemplateBundle = bundle
}
