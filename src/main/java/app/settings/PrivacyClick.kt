package app.settings

import settings.SettingsEvent

/** The privacy policy row was tapped. */
object PrivacyClick : SettingsEvent
