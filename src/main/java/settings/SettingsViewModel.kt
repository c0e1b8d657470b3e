package settings

import app.settings.LanguageClick
import app.settings.PrivacyClick
import app.settings.RateClick
import app.settings.SettingsBackClick
import app.settings.ShareClick
import android.content.Context
import android.content.Intent
import app.ads4.AppOpenManager
import kotlinx.coroutines.flow.MutableStateFlow
import viewmodel.HideAppViewModel

/**
 * The settings screen: maps its rows to effects. The language shown is set by the screen from
 * the application locales. [privacyUrl] is the privacy policy page the privacy row opens; the
 * share row offers the app's store page through the system's share sheet, from [context].
 */
class SettingsViewModel(
    private val privacyUrl: String,
    private val context: Context,
) : HideAppViewModel<SettingsState, SettingsEvent, SettingsEffect>(SettingsState()) {

    val uiState: MutableStateFlow<SettingsState> get() = mutableState

    fun onEvent(event: SettingsEvent) = onAction(event)

    override fun onAction(action: SettingsEvent) {
        when (action) {
            LanguageClick -> sendEffect(OpenLanguage)
            RateClick -> sendEffect(OpenRating)
            PrivacyClick -> sendEffect(OpenUrl(privacyUrl))
            ShareClick -> {
                AppOpenManager.disableAdResumeByClick()
                val send = Intent(Intent.ACTION_SEND).setType("text/plain")
                    .putExtra(Intent.EXTRA_TEXT, "https://play.google.com/store/apps/details?id=${context.packageName}")
                context.startActivity(Intent.createChooser(send, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
            }
            SettingsBackClick -> sendEffect(SettingsEffectNone)
            // The state holds nothing that rating changes; the screen re-reads the language on resume.
            else -> Unit
        }
    }
}
