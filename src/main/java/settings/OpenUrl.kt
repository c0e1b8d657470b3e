package settings

/** Open [url] in a browser. */
data class OpenUrl(val url: String) : SettingsEffect
