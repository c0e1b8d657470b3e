package app.settings

import settings.SettingsEvent

/** The language row was tapped. */
object LanguageClick : SettingsEvent
