/*
 * Shows the language picker and turns a chosen language code into the app-wide locale. Rendering
 * is handed to g_2.e with the state and event callback unchanged. handleEffect either just
 * finishes, or stores the chosen code, applies it through AppCompatDelegate and then finishes.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.language

import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import androidx.core.os.LocaleListCompat
import base.BaseComposeActivity
import com.facebook.appevents.g_2
import language.ApplyLocale
import language.LanguageIntent
import language.LanguageState
import language.LanguageViewModel
import language.NavigateBack
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.Prefs

class LanguageActivity :
    BaseComposeActivity<LanguageState, LanguageIntent, LanguageViewModel>() {

    override val presenter: LanguageViewModel by viewModel()

    @Composable
    override fun ComposeContent(
        state: LanguageState,
        onEvent: (LanguageIntent) -> Unit
    ) = g_2.e(state, onEvent)

    override fun handleEffect(effect: LanguageIntent) {
        when (effect) {
            // Leaves both the stored preference and the current locale untouched.
            NavigateBack -> finish()

            is ApplyLocale -> {
                // 1. Persist the selected code
                Prefs.sharedPreferences.edit()
                    .putString("ARG_KEY_LANGUAGE_SELECTED", effect.code)
                    .apply()

                // 2. Apply the locale via AndroidX
                AppCompatDelegate.setApplicationLocales(
                    LocaleListCompat.forLanguageTags(effect.code)
                )

                // Runs after both the preference write and the locale change. apply() writes
                // asynchronously, so the saved value may reach disk after the screen has closed.
                finish()
            }
        }
    }
}
