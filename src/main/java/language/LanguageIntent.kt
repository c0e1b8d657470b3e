package language

/** What the language screen sends: its actions, and the effects the view model sends back. */
interface LanguageIntent
