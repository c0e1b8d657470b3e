package settings

/** Nothing left to show: the screen closes. */
object SettingsEffectNone : SettingsEffect
