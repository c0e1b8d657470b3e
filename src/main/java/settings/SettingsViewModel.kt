package settings

import app.settings.LanguageClick
import app.settings.PrivacyClick
import app.settings.RateClick
import app.settings.SettingsBackClick
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.HideAppViewModel

/**
 * The settings screen: maps its rows to effects. The language shown is set by the screen from
 * the application locales. [privacyUrl] is the privacy policy page the privacy row opens.
 */
class SettingsViewModel(
    private val privacyUrl: String,
) : HideAppViewModel<SettingsState, SettingsEvent, SettingsEffect>(SettingsState()) {

    val uiState: MutableStateFlow<SettingsState> get() = mutableState

    fun onEvent(event: SettingsEvent) = onAction(event)

    override fun onAction(action: SettingsEvent) {
        when (action) {
            LanguageClick -> sendEffect(OpenLanguage)
            RateClick -> sendEffect(OpenRating)
            PrivacyClick -> sendEffect(OpenUrl(privacyUrl))
            SettingsBackClick -> sendEffect(SettingsEffectNone)
            // The state holds nothing that rating changes; the screen re-reads the language on resume.
            else -> Unit
        }
    }
}
