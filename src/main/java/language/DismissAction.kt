package language

/** The user leaves the language screen without choosing. */
object DismissAction : LanguageAction
