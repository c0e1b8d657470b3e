package language

/** Effect asking to apply the locale with the given [code]. */
data class ApplyLocale(val code: String) : LanguageIntent
