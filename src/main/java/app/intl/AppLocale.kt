package app.intl

/** Compose's text locale. */
typealias AppLocale = androidx.compose.ui.text.intl.Locale

/** Compose's text locale list. */
typealias AppLocaleList = androidx.compose.ui.text.intl.LocaleList
