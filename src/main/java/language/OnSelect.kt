package language

/** The user selected a language; [code] is its locale code. */
data class OnSelect(val code: String) : LanguageAction
