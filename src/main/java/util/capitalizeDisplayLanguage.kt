package util

import java.util.Locale

/** The locale's language name in that language, first letter upper-cased ("español" -> "Español"). */
fun capitalizeDisplayLanguage(locale: Locale): String =
    locale.getDisplayLanguage(locale).replaceFirstChar { if (it.isLowerCase()) it.titlecase(locale) else it.toString() }
