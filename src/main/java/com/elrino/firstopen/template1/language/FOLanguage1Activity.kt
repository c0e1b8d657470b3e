/*
 * First screen of the onboarding language picker, built on the shared language activity, which
 * calls the overrides here for its ad config, list adapter and selection handling. It uses the
 * language1 native ad config and has the adapter highlight the tooltip language from the UI
 * config. On create it logs a view event, then preloads ads for the second language screen and the
 * first onboarding screen. When the remote flag is on, picking a language opens the second
 * language screen with the selection and scroll offset, and this screen closes.
 */
package com.elrino.firstopen.template1.language

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import ads.preload.AdManager
import analytics2.Analytics
import app.config.flags.EnableLfo2
import app.config.flags.RemoteConfigStore
import app.onboarding2.OnboardingLanguageActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.core.data.model.FOLanguageItem
import com.elrino.firstopen.template1.FOLanguage
import com.landelor.speaklanguage.ailanguagechat.R
import events.AnalyticsEvent
import ui.language.LanguageItemAdapter

open class FOLanguage1Activity : OnboardingLanguageActivity() {

    /**
     * Private and never restored from state, so "language_1_view_real" is logged once per
     * instance, and again on a recreated instance.
     */
    private var viewTracked = false

    override fun getNativeConfig(): FOLanguage.Native = templateAdConfig.languageAdConfig.language1

    override fun createAdapter(): LanguageItemAdapter {
        return super.createAdapter().apply {
            focusedItem = templateUiConfig.languageUiConfig.languageToolTip
        }
    }

    override fun onLanguageSelected(language: FOLanguageItem) {
        // With the flag off, this override does nothing and the user stays on this screen.
        if (RemoteConfigStore.getRemoteBoolean(EnableLfo2.INSTANCE)) {
            val intent = Intent(this, FOLanguage2Activity::class.java)
            // Copies every extra of the launching intent so data passed to this screen also
            // reaches the second one.
            intent.putExtras(getIntent())
            // Any uiState value other than LanguageUiState throws ClassCastException here.
            intent.putExtra("ARG_LFO_ITEM", (uiState.value as app.language.LanguageUiState).languageSelected)
            // Scroll position of the list, or null when it can't be read
            @Suppress("SwallowedException", "TooGenericExceptionCaught")
            val offset = runCatching {
                // A missing view, including a null from !!, becomes an IllegalAccessException,
                // which runCatching then turns into a null offset.
                val recyclerViewLanguageList = try {
                    findViewById<View>(R.id.recyclerViewLanguageList)!!
                } catch (e: Exception) {
                    throw IllegalAccessException("No id recyclerViewLanguageList for view")
                }
                (recyclerViewLanguageList as RecyclerView).computeVerticalScrollOffset()
            }.getOrNull()
            intent.putExtra("ARG_OFFSET_RECYCLER_VIEW", offset)
            startActivity(intent)
            finish()
            // Called after finish so the swap to the second screen plays no transition animation.
            overridePendingTransition(0, 0)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (FirstOpenLauncher.adHelper != null) {
            AnalyticsEvent.VIEW_LANGUAGE_1
        }
        Analytics.logEvent("language_1_view")
        val adConfig = templateAdConfig
        val adManager = AdManager.getInstance()
        AdPreloadHelper.preloadSecondaryUnits(adManager, this, adConfig.languageAdConfig.language2)
        AdPreloadHelper.preloadTripleFirst(adManager, this, adConfig.onboardingAdConfig.onboarding1)
        // The onboarding native ad loads only when the UI config already names a selected
        // language.
        templateUiConfig.languageUiConfig.languageSelected?.run { loadOnboardingNative() }
        AdPreloadHelper.launchInScope(
            this,
            prepare = { GlobalAdHelper.currentAdHelperOrNew.scopePreloadAds(this, null) },
        )
    }

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        super.onWindowFocusChanged(hasFocus)
        if (hasFocus && !viewTracked) {
            viewTracked = true
            Analytics.logEvent("language_1_view_real")
        }
    }
}
