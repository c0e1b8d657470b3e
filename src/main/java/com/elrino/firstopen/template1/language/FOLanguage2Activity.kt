package com.elrino.firstopen.template1.language

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import analytics2.Analytics
import app.onboarding2.OnboardingLanguageActivity
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.template1.FOLanguage
import kotlinx.coroutines.launch
import events.AnalyticsEvent

open class FOLanguage2Activity : OnboardingLanguageActivity() {

    override fun getNativeConfig(): FOLanguage.Native = templateAdConfig.languageAdConfig.language2

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Analytics.logEvent("language_2_view")
        if (FirstOpenLauncher.adHelper != null) {
            AnalyticsEvent.VIEW_LANGUAGE_2
        }
        // lifecycleScope cancels this coroutine when the activity is destroyed, so the event may
        // never be sent.
        lifecycleScope.launch {
            analytics2.Analytics.logAsync(LanguageUIEventImp.LanguageCreate())
        }
        AdPreloadHelper.launchInScope(
            this,
            prepare = {
                GlobalAdHelper.currentAdHelperOrNew.scopePreloadAds(
                    this,
                    null
                )
            },
        )
    }
}
