package settings

import viewmodel.UiState

/** The settings screen: the app language's display name and its code, as shown in the language row. */
data class SettingsState(
    val applicationLang: String = "",
    val applicationCode: String = "",
) : UiState
