package com.elrino.firstopen.template1

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * The layouts and content of the first-open screens. It travels to each screen as the
 * "FOTemplateUiConfig" extra.
 */
@Parcelize
data class FOTemplateUiConfig(
    val languageUiConfig: LanguageUiConfig,
    val onboardingUiConfig: IOnboardingUiConfig,
) : Parcelable
