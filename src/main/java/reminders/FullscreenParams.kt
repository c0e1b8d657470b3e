package reminders

data class FullscreenParams(
    val enabled: Boolean,
    val activityClassName: String,
    val tapTargetClassName: String
) {
    companion object {
        /**
         * Fallback with fullscreen off, exposed to Java as a static field.
         */
        @JvmField
        val DEFAULT = FullscreenParams(
            enabled = false,
            activityClassName = "",
            tapTargetClassName = ""
        )
    }
}
