package com.elrino.firstopen.template1.language

import ads.preload.AdManager
import app.onboarding2.OnboardingLanguageActivity
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.template1.OnboardingAdConfig

/** The first-open flow's ad helper: one per process, shared by its screens. */
object GlobalAdHelper {

    @JvmStatic
    val currentAdHelperOrNew: GlobalAdHelper
        get() = this

    /**
     * Preloads, from a language screen, the onboarding ad a triple-unit full-screen page shows
     * (those chains take longest); other onboarding configs preload nothing here.
     */
    fun scopePreloadAds(activity: OnboardingLanguageActivity, @Suppress("UNUSED_PARAMETER") completion: Any?) {
        val onboarding = activity.templateAdConfig.onboardingAdConfig as? OnboardingAdConfig ?: return
        AdPreloadHelper.preloadTripleFirst(AdManager.getInstance(), activity, onboarding.onboardingFullscreen1)
    }
}
