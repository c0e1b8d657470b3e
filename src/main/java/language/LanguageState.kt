/*
 * Screen state: the selectable languages and the currently selected locale code.
 */
package language

import viewmodel.UiState

data class LanguageState(
    val languages: List<LanguageItem>,
    val selectedCode: String,
) : UiState
