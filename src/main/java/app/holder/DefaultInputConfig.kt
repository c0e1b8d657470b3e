package app.holder

/** The one shared default configuration of the app's text input (TextInputDefaults.defaultInstance). */
object DefaultInputConfig
