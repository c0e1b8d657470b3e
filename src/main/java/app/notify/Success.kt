/*
 * Wraps a parsed template bundle with warning strings; getSpec returns the bundle.
 */
package app.notify

/**
 * 解析成功的结果，附带警告列表。
 */
data class Success(
	val bundle: NotificationTemplateBundle,
	val warnings: List<String>,
) : ScheduleSource {
	override fun getSpec(): NotificationTemplateBundle = bundle
}
