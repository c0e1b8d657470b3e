package settings

/** A user action on the settings screen, handed to SettingsViewModel.onAction. */
interface SettingsEvent : SettingsEffect {
    /** Sent after the rating prompt when the app has been rated. */
    object Refresh : SettingsEvent
}
