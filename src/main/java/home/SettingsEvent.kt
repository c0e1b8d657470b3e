package home

/** Open the settings. */
object SettingsEvent : MainEffect
