package settings

/** Open the language picker. */
object OpenLanguage : SettingsEffect
