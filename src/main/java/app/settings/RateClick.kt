package app.settings

import settings.SettingsEvent

/** The rate row was tapped. */
object RateClick : SettingsEvent
