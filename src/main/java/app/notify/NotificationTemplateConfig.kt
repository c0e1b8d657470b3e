package app.notify

/**
 * Times and content are star-projected, so callers must check element types themselves. Every
 * field is required, with no defaults.
 */
data class NotificationTemplateConfig(
	val enable: Boolean,
	val debugLog: Boolean,
	val channelId: String,
	val channelName: String,
	val importance: Int,
	val times: List<*>,
	val graceMinutes: Int,
	val content: Map<*, *>,
	val fullscreenEnabled: Boolean,
	val imageUrl: String,
	val imageName: String,
	val pushWhenForeground: Boolean,
	val analyticsEnabled: Boolean,
) {
	/**
	 * Replaces only the channel id, channel name and fullscreen flag. Every other field is carried
	 * over unchanged.
	 */
	fun copyWith(
		channelId: String,
		channelName: String,
		fullscreenEnabled: Boolean,
	): NotificationTemplateConfig {
		// The parameters shadow properties of the same name, so the qualified this reads current
		// values. The times list and content map are shared, not copied.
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
