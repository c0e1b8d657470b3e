/*
 * Holds the language list and current selection; either may be null.
 */
package app.language

import com.elrino.firstopen.core.data.model.FOLanguageItem

data class LanguageUiState(
    val listLanguage: List<FOLanguageItem>?,
    val languageSelected: FOLanguageItem?
)
