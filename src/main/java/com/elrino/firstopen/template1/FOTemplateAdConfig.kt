package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Every ad of the first-open screens. It travels to each screen as the "FOTemplateAdConfig" extra.
 * nativeUninstall is null when the uninstall flow has no ads.
 */
@Parcelize
data class FOTemplateAdConfig(
    val languageAdConfig: LanguageAdConfig,
    val onboardingAdConfig: IOnboardingAdConfig,
    val nativeUninstall: UninstallAdConfig?,
) : Parcelable
