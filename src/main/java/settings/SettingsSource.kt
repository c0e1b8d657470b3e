package settings

/** Where crash handling reads its settings from. */
interface SettingsSource
