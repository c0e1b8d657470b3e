package app.settings

import settings.SettingsEvent

/** The back button was tapped. */
object SettingsBackClick : SettingsEvent
