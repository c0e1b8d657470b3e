package app.settings

import settings.SettingsEvent

/** The share row was tapped. */
object ShareClick : SettingsEvent
