/*
 * Carries an enabled flag and two class names as plain strings; DEFAULT sets enabled to false.
 */
package reminders

data class FullscreenParams(
    @JvmField val enabled: Boolean,
    @JvmField val activityClassName: String,
    @JvmField val tapTargetClassName: String
) {
    companion object {
        @JvmField
        val DEFAULT = FullscreenParams(
            enabled = false,
            activityClassName = "",
            tapTargetClassName = ""
        )
    }
}
