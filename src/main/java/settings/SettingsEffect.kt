package settings

/** What the settings screen sends: its events, and the effects the view model sends back. */
interface SettingsEffect
