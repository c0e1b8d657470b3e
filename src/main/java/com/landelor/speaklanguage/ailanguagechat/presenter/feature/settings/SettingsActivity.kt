/*
 * Runs the settings screen. It renders SettingsScreen.Content, logs a view event, and reacts to
 * effects by opening an external URL, the language picker or the rating flow, or by finishing.
 * onResume reads the application locale and writes it into the presenter's uiState. Because of
 * this, a change made in LanguageActivity shows up when the user returns here. The RatingManager
 * is used both to start the rating request and to check afterwards whether the app is rated.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.settings

import analytics.AnalyticsTracker
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatDelegate
import androidx.compose.runtime.Composable
import app.ads4.AppOpenManager
import base.BaseComposeActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.language.LanguageActivity
import java.util.Locale
import kotlinx.coroutines.flow.update
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import app.rating.RatingHost
import app.rating.RatingManager
import app.rating.RatingTrigger
import screens.SettingsScreen
import settings.OpenLanguage
import settings.OpenRating
import settings.OpenUrl
import settings.SettingsEffect
import settings.SettingsEffectNone
import settings.SettingsEvent
import settings.SettingsState
import settings.SettingsViewModel
import util.capitalizeDisplayLanguage

class SettingsActivity : BaseComposeActivity<SettingsState, SettingsEffect, SettingsViewModel>() {

    override val presenter: SettingsViewModel by viewModel()
    /**
     * Used both as the manager passed to requestRatingDefault and, through ratingStore, to check
     * the rated flag.
     */
    private val settingsStore: RatingManager by inject()

    @Composable
    override fun ComposeContent(
        state: SettingsState,
        onEvent: (SettingsEffect) -> Unit
    ) {
        SettingsScreen.Content( state = state, onEvent = onEvent, )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AnalyticsTracker.logEvent("settings_view")
    }
    override fun handleEffect(effect: SettingsEffect) {
        when (effect) {
            is OpenUrl -> {
                // Any Throwable from parsing or starting the intent is swallowed, so the screen
                // stays open. One example is ActivityNotFoundException when no app handles the
                // URL.
                try {
                    // Called before the external view intent is started, and still called even if
                    // that start then throws.
                    AppOpenManager.disableAdResumeByClick()
                    startActivity(Intent(Intent.ACTION_VIEW,
                        Uri.parse(effect.url)))
                } catch (e: Throwable) {
                    // Failures to open the link are ignored
                }
            }

            OpenLanguage -> {
                // Started directly, without navigateWithAd, unlike the language entry on the chat
                // history screen.
                startActivity(
                    Intent(
                        this, LanguageActivity::class.java
                    )
                )
            }

            OpenRating -> {
                RatingManager.requestRatingDefault(settingsStore, RatingTrigger.SETTINGS, RatingHost(this))
                // The check runs as soon as requestRatingDefault returns. A Refresh is sent only
                // if the store already reports rated at that moment.
                if (settingsStore.ratingStore.isRated()) presenter.onEvent(SettingsEvent.Refresh)
            }

            // This effect closes the settings screen.
            SettingsEffectNone -> finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // Show the current app language in the settings state
        val current = AppCompatDelegate.getApplicationLocales().get(0)
            ?: Locale.getDefault()
        // get(0) is null when no per-app locale is set, so Locale.getDefault() is used. update
        // applies the copy atomically on the state flow. For example, a locale of pt-BR gives
        // applicationCode "PT", because only the language part is uppercased and the region is
        // dropped.
        presenter.uiState.update {
            it.copy(
                applicationLang = capitalizeDisplayLanguage(current),
                applicationCode = current.language.uppercase(),
            )
        }
    }
}
