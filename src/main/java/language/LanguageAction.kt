package language

/** A user action on the language screen, handed to LanguageViewModel.onAction. */
interface LanguageAction : LanguageIntent
