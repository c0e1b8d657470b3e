/*
 * Holds one notification template's settings: channel identity, importance, schedule times, grace
 * minutes, text pairs keyed by string, fullscreen and image options, and flags for debug,
 * foreground push and analytics. Instances are immutable, so variants come only from copyWith,
 * which builds a new object.
 */
package app.notify

/**
 * Times is star-projected, so callers must check its element types themselves. Every
 * field is required, with no defaults.
 */
data class NotificationTemplateConfig(
	@JvmField val enable: Boolean,
	@JvmField val debugLog: Boolean,
	@JvmField val channelId: String,
	@JvmField val channelName: String,
	@JvmField val importance: Int,
	@JvmField val times: List<*>,
	@JvmField val graceMinutes: Int,
	@JvmField val content: Map<String, List<TextPair>>,
	@JvmField val fullscreenEnabled: Boolean,
	@JvmField val imageUrl: String,
	@JvmField val imageName: String,
	@JvmField val pushWhenForeground: Boolean,
	@JvmField val analyticsEnabled: Boolean,
) {
	/**
	 * Returns a new config that replaces only channelId, channelName and fullscreenEnabled and
	 * keeps every other field; times and content pass by reference, so both configs share those
	 * same list and map objects.
	 */
	fun copyWith(
		channelId: String,
		channelName: String,
		fullscreenEnabled: Boolean,
	): NotificationTemplateConfig {
		// The three parameters shadow same-named properties, so the qualified receiver marks the
		// values taken from this instance rather than from the arguments.
		return NotificationTemplateConfig(
			enable = this@NotificationTemplateConfig.enable,
			debugLog = this@NotificationTemplateConfig.debugLog,
			channelId = channelId,
			channelName = channelName,
			importance = this@NotificationTemplateConfig.importance,
			times = this@NotificationTemplateConfig.times,
			graceMinutes = this@NotificationTemplateConfig.graceMinutes,
			content = this@NotificationTemplateConfig.content,
			fullscreenEnabled = fullscreenEnabled,
			imageUrl = this@NotificationTemplateConfig.imageUrl,
			imageName = this@NotificationTemplateConfig.imageName,
			pushWhenForeground = this@NotificationTemplateConfig.pushWhenForeground,
			analyticsEnabled = this@NotificationTemplateConfig.analyticsEnabled,
		)
	}
}
