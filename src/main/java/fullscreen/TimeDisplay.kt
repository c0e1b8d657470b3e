/*
 * Holds the preformatted hour, minute and date strings for a fullscreen time display.
 */
package fullscreen

// --- Helper Data Class ---
data class TimeDisplay(
    val hourDisplay: String,
    val minuteDisplay: String,
    val dateDisplay: String
) {
    override fun toString(): String =
        "TimeFullScreen(hourDisplay=$hourDisplay, minuteDisplay=$minuteDisplay, dateDisplay=$dateDisplay)"
}
