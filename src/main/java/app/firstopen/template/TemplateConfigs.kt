/*
 * Builds the configuration objects for a first-open flow made of a language screen, onboarding
 * pages and uninstall screens. createAdConfig gives every native ad slot a pair of ad unit ids
 * from getAdUnitId, plus a layout and an optional meta layout picked by the size and layout-mode
 * helpers from RemoteConfigStore values. createUiConfig orders the language list from a resource
 * array and the device locale, and picks the onboarding layouts. Both methods read the same
 * fo_onboarding_single boolean, so the ad slots and the onboarding pages stay matched. getAdUnitId
 * needs g_2.d to be set before any ad config is built, or it throws.
 */
package app.firstopen.template

import android.content.Context
import android.content.pm.PackageManager
import ads.config.LayoutMode
import ads.config.NativeAdPlacement
import ads.config.NativeAdSize
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.core.ads.config.NativeConfig
import com.elrino.firstopen.template1.FOLanguage
import com.elrino.firstopen.template1.FOOnboarding
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.FOUninstall
import com.elrino.firstopen.template1.LanguageAdConfig
import com.elrino.firstopen.template1.LanguageUiConfig
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.OnboardingIdentifier
import com.elrino.firstopen.template1.OnboardingSingleAdConfig
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.elrino.firstopen.template1.OnboardingUiConfig
import com.elrino.firstopen.template1.UninstallAdConfig
import com.elrino.firstopen.template1.model.FOLanguageModel
import com.facebook.appevents.g_2
import com.landelor.speaklanguage.ailanguagechat.R
import app.config.flags.LfoFullscreen
import app.config.flags.RemoteConfigStore

/**
 * Creates the configuration objects for the First Open SDK
 */
object TemplateConfigs {

    /**
     * Builds the language, onboarding and uninstall ad configs in that order. Every id and layout
     * is read when this is called, so remote config values fetched later take effect only on the
     * next call.
     */
    @JvmStatic
    fun createAdConfig(context: Context): FOTemplateAdConfig {
        // True selects one onboarding ad slot; false selects five slots, three page slots and two
        // fullscreen slots. createUiConfig reads the same resource, so the page layouts line up
        // with these slots.
        val isSingle = context.resources.getBoolean(R.bool.fo_onboarding_single)

        // Language Ad Units
        val hfNativeLangID1Key = getAdUnitId(R.string.fo_ad_native_language_1_hf, "ca-app-pub-3940256099942544/1044960115")
        // Each slot takes two ids, the _hf resource first. In development both become the fallback
        // strings. A blank resource gives "" even in development.
        val nativeLangID1Key = getAdUnitId(R.string.fo_ad_native_language_1, "ca-app-pub-3940256099942544/2247696110")
        val hfNativeLangID2Key = getAdUnitId(R.string.fo_ad_native_language_2_hf, "ca-app-pub-3940256099942544/1044960115")
        val nativeLangID2Key = getAdUnitId(R.string.fo_ad_native_language_2, "ca-app-pub-3940256099942544/2247696110")

        val nativeLangId1 = AdUnitId.AdUnitIdDouble(hfNativeLangID1Key, nativeLangID1Key)
        // Size comes from this slot's remote value; layout mode comes from a value shared by both
        // language slots. For example, MEDIUM with META_ONLY gives fo_native_medium, with
        // fo_native_medium_meta as the meta layout.
        val layout1 = getNativeLayout(RemoteConfigStore.getNativeLfo1(), RemoteConfigStore.getNativeLfoResist())
        val metaLayout1 = getNativeMetaLayout(RemoteConfigStore.getNativeLfo1(), RemoteConfigStore.getNativeLfoResist())

        val nativeLangConfig1 = NativeConfig(nativeLangId1, layout1, metaLayout1, "NativeLanguage1")
        val nativeLanguage1 = FOLanguage.Native.NativeLanguage1(nativeLangConfig1)

        val nativeLangId2 = AdUnitId.AdUnitIdDouble(hfNativeLangID2Key, nativeLangID2Key)
        // The second language slot differs from the first only in its size value and ad unit ids.
        val layout2 = getNativeLayout(RemoteConfigStore.getNativeLfo2(), RemoteConfigStore.getNativeLfoResist())
        val metaLayout2 = getNativeMetaLayout(RemoteConfigStore.getNativeLfo2(), RemoteConfigStore.getNativeLfoResist())

        val nativeLangConfig2 = NativeConfig(nativeLangId2, layout2, metaLayout2, "NativeLanguage2")
        val nativeLanguage2 = FOLanguage.Native.NativeLanguage2(nativeLangConfig2)

        val languageAdConfig = LanguageAdConfig(nativeLanguage1, nativeLanguage2)

        // Onboarding Config
        val onboardingAdConfig = if (!isSingle) {
            // Onboarding 1
            val hfNativeOnb1Key = getAdUnitId(R.string.fo_ad_native_onboarding_1_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeOnb1Key = getAdUnitId(R.string.fo_ad_native_onboarding_1, "ca-app-pub-3940256099942544/2247696110")

            // Onboarding 2
            val hfNativeOnb2Key = getAdUnitId(R.string.fo_ad_native_onboarding_2_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeOnb2Key = getAdUnitId(R.string.fo_ad_native_onboarding_2, "ca-app-pub-3940256099942544/2247696110")

            // Onboarding 3
            val hfNativeOnb3Key = getAdUnitId(R.string.fo_ad_native_onboarding_3_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeOnb3Key = getAdUnitId(R.string.fo_ad_native_onboarding_3, "ca-app-pub-3940256099942544/2247696110")

            // Fullscreen Ad
            val hfNativeFullSrn1Key = getAdUnitId(R.string.fo_ad_native_onboarding_fullscreen_1_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeFullSrn1Key = getAdUnitId(R.string.fo_ad_native_onboarding_fullscreen_1, "ca-app-pub-3940256099942544/2247696110")
            val hfNativeFullSrn2Key = getAdUnitId(R.string.fo_ad_native_onboarding_fullscreen_2_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeFullSrn2Key = getAdUnitId(R.string.fo_ad_native_onboarding_fullscreen_2, "ca-app-pub-3940256099942544/2247696110")

            // Each when has no else branch, so a new NativeAdPlacement value fails compilation
            // here. NATIVE_RESUME puts the same resume layout in both the layout and the
            // meta-layout slots.
            val template1FullscreenConfig = when (RemoteConfigStore.getUiNativeFullOb1()) {
                NativeAdPlacement.NATIVE_INTER,
                NativeAdPlacement.NATIVE_INTER_2,
                NativeAdPlacement.NATIVE_INTER_3 -> getFullscreenMetaLayout(RemoteConfigStore.getNativeFullscrResistMeta())
                NativeAdPlacement.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
            }

            // For the INTER placements the layout follows the fullscreen layout mode.
            // FULL_LAYOUT_ADMOB gives fo_native_fullscreen with a null meta layout, while
            // FULL_LAYOUT_META gives fo_native_fullscreen_meta for both.
            val template1FullscreenConfigLayout = when (RemoteConfigStore.getUiNativeFullOb1()) {
                NativeAdPlacement.NATIVE_INTER,
                NativeAdPlacement.NATIVE_INTER_2,
                NativeAdPlacement.NATIVE_INTER_3 -> getFullscreenLayout(RemoteConfigStore.getNativeFullscrResistMeta())
                NativeAdPlacement.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
            }

            // The second fullscreen page reads its own placement but shares the layout mode value
            // with the first page.
            val template2FullscreenConfig = when (RemoteConfigStore.getUiNativeFullOb2()) {
                NativeAdPlacement.NATIVE_INTER,
                NativeAdPlacement.NATIVE_INTER_2,
                NativeAdPlacement.NATIVE_INTER_3 -> getFullscreenMetaLayout(RemoteConfigStore.getNativeFullscrResistMeta())
                NativeAdPlacement.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
            }

            val template2FullscreenConfigLayout = when (RemoteConfigStore.getUiNativeFullOb2()) {
                NativeAdPlacement.NATIVE_INTER,
                NativeAdPlacement.NATIVE_INTER_2,
                NativeAdPlacement.NATIVE_INTER_3 -> getFullscreenLayout(RemoteConfigStore.getNativeFullscrResistMeta())
                NativeAdPlacement.NATIVE_RESUME -> R.layout.fo_resume_native_ad_layout
            }

            val onboarding1Id = AdUnitId.AdUnitIdDouble(hfNativeOnb1Key, nativeOnb1Key)
            // The three onboarding pages each read their own size value and share one layout mode
            // value.
            val layout1Onb1 = getNativeLayout(RemoteConfigStore.getUiNativeOb1(), RemoteConfigStore.getUiNativeObResistMeta())
            val metaLayout1Onb1 = getNativeMetaLayout(RemoteConfigStore.getUiNativeOb1(), RemoteConfigStore.getUiNativeObResistMeta())

            val onboardingConfig1 = NativeConfig(onboarding1Id, layout1Onb1, metaLayout1Onb1, "Onboarding1")
            val onboarding1 = FOOnboarding.Native.Onboarding1(onboardingConfig1)

            val onboarding2Id = AdUnitId.AdUnitIdDouble(hfNativeOnb2Key, nativeOnb2Key)
            val layout1Onb2 = getNativeLayout(RemoteConfigStore.getUiNativeOb2(), RemoteConfigStore.getUiNativeObResistMeta())
            val metaLayout1Onb2 = getNativeMetaLayout(RemoteConfigStore.getUiNativeOb2(), RemoteConfigStore.getUiNativeObResistMeta())

            val onboardingConfig2 = NativeConfig(onboarding2Id, layout1Onb2, metaLayout1Onb2, "Onboarding2")
            val onboarding2 = FOOnboarding.Native.Onboarding2(onboardingConfig2)

            val onboarding3Id = AdUnitId.AdUnitIdDouble(hfNativeOnb3Key, nativeOnb3Key)
            val layout1Onb3 = getNativeLayout(RemoteConfigStore.getUiNativeOb3(), RemoteConfigStore.getUiNativeObResistMeta())
            val metaLayout1Onb3 = getNativeMetaLayout(RemoteConfigStore.getUiNativeOb3(), RemoteConfigStore.getUiNativeObResistMeta())

            val onboardingConfig3 = NativeConfig(onboarding3Id, layout1Onb3, metaLayout1Onb3, "Onboarding3")
            val onboarding3 = FOOnboarding.Native.Onboarding3(onboardingConfig3)

            val onboardingFullScrn1Id = AdUnitId.AdUnitIdDouble(hfNativeFullSrn1Key, nativeFullSrn1Key)
            // The layout comes before the meta layout here, matching the order of the language and
            // onboarding slots.
            val onboardingConfig4 = NativeConfig(onboardingFullScrn1Id, template1FullscreenConfigLayout, template1FullscreenConfig, "OnboardingFullScreen1")
            val fullscreenOnboarding1 = FOOnboarding.Native.OnboardingFullScreen1(onboardingConfig4)

            val onboardingFullScrn2Id = AdUnitId.AdUnitIdDouble(hfNativeFullSrn2Key, nativeFullSrn2Key)
            val onboardingConfig5 = NativeConfig(onboardingFullScrn2Id, template2FullscreenConfigLayout, template2FullscreenConfig, "OnboardingFullScreen2")
            val fullscreenOnboarding2 = FOOnboarding.Native.OnboardingFullScreen2(onboardingConfig5)

            // The argument order is pages 1 to 3 and then fullscreen 1 and 2, which matches the
            // five fragments built in createUiConfig.
            OnboardingAdConfig(onboarding1, onboarding2, onboarding3, fullscreenOnboarding1, fullscreenOnboarding2)
        } else {
            // In single mode only the first onboarding ids are read. The resources for pages 2, 3
            // and both fullscreen slots are never looked up.
            val hfNativeOnb1Key = getAdUnitId(R.string.fo_ad_native_onboarding_1_hf, "ca-app-pub-3940256099942544/1044960115")
            val nativeOnb1Key = getAdUnitId(R.string.fo_ad_native_onboarding_1, "ca-app-pub-3940256099942544/2247696110")
            val onboarding1Id = AdUnitId.AdUnitIdDouble(hfNativeOnb1Key, nativeOnb1Key)
            val layout1Onb1 = getNativeLayout(RemoteConfigStore.getUiNativeOb1(), RemoteConfigStore.getUiNativeObResistMeta())
            val metaLayout1Onb1 = getNativeMetaLayout(RemoteConfigStore.getUiNativeOb1(), RemoteConfigStore.getUiNativeObResistMeta())

            val onboardingConfig1 = NativeConfig(onboarding1Id, layout1Onb1, metaLayout1Onb1, "Onboarding1")
            val onboarding1 = FOOnboarding.Native.Onboarding1(onboardingConfig1)

            OnboardingSingleAdConfig(onboarding1)
        }

        // Uninstall
        val hfNativeUninstallKey = getAdUnitId(R.string.fo_ad_native_reason_uninstall_hf, "ca-app-pub-3940256099942544/1044960115")
        val nativeUninstallKey = getAdUnitId(R.string.fo_ad_native_reason_uninstall, "ca-app-pub-3940256099942544/2247696110")
        // Both uninstall screens share this id pair and the "UNINSTALL" name. They differ only in
        // layout, and neither has a meta layout.
        val nativeUninstallId = AdUnitId.AdUnitIdDouble(hfNativeUninstallKey, nativeUninstallKey)

        val nativeUninstallConfig = NativeConfig(nativeUninstallId, R.layout.fo_uninstall_native_ads, null, "UNINSTALL")
        val nativeUninstall = FOUninstall.Native(nativeUninstallConfig)

        val nativeUninstallConfirmConfig = NativeConfig(nativeUninstallId, R.layout.fo_uninstall_confirm_native_ads, null, "UNINSTALL")
        val nativeUninstallConfirm = FOUninstall.Native(nativeUninstallConfirmConfig)

        val uninstallAdConfig = UninstallAdConfig(nativeUninstall, nativeUninstallConfirm)

        return FOTemplateAdConfig(languageAdConfig, onboardingAdConfig, uninstallAdConfig)
    }

    /**
     * Creates the First Open UI configuration (language and onboarding screens)
     */
    @JvmStatic
    fun createUiConfig(context: Context): FOTemplateUiConfig {
        // This must stay the same resource that createAdConfig reads, or the page count and the ad
        // slot count would differ.
        val isSingle = context.resources.getBoolean(R.bool.fo_onboarding_single)

        // Get default language order from resources
        val defaultLangs = context.resources.getStringArray(R.array.fo_default_language_order).toList()
        // An empty array makes both defaults "en". A one-item array makes the second default equal
        // the first.
        val firstDefaultLang = defaultLangs.firstOrNull() ?: "en"
        val secondDefaultLang = defaultLangs.getOrNull(1) ?: firstDefaultLang
        // Check device's current language
        val configuration = context.applicationContext.packageManager
            .getResourcesForApplication("android")
            .configuration

        // The locale comes from the first locale of the configuration of the system package
        // "android", not from this app's own resources. It is lowercased before the comparisons
        // below.
        val deviceLanguage = configuration.locales[0].language.lowercase()

        // Legacy code "in" is mapped to "id" for Indonesian
        val selectedLanguage = if (deviceLanguage == "in") "id" else deviceLanguage

        // Build language order based on selection
        val LANGUAGE_ORDER = when {
            // Example with defaults [en, fr, de] and device "fr": the list is [en, fr, en, fr,
            // de], which becomes [en, fr, de] after distinct.
            selectedLanguage in defaultLangs && selectedLanguage != firstDefaultLang -> {
                // Selected language is from default list: [first, selected, ...rest]
                listOf(firstDefaultLang, selectedLanguage) + defaultLangs
            }
            // Example with the same defaults and device "en": [fr, en, en, fr, de] becomes [fr,
            // en, de]. A device language outside the list, such as "ja", is never added and gives
            // [en, fr, de].
            selectedLanguage == firstDefaultLang -> {
                // Selected language is the first default language: [second, first, ...rest]
                listOf(secondDefaultLang, firstDefaultLang) + defaultLangs
            }
            else -> {
                // Device language not in default list: use [first, second, ...rest]
                listOf(firstDefaultLang, secondDefaultLang) + defaultLangs
            }
        }

        // Remove duplicates while preserving order
        val uniqueLanguages = LANGUAGE_ORDER.distinct()
        // Set defaultSelectedLangs to second language in the list (index 1), or first if list would only have 1 item
        val defaultSelectedLangs = uniqueLanguages.getOrNull(1) ?: uniqueLanguages.firstOrNull()

        // languageSelected is index 1 of the deduplicated list. In the examples that is fr for a
        // device set to "fr", en for a device set to "en", and fr for "ja". With defaults [en] and
        // a device set to "en", the list is [en], so en is selected.
        val languageActivity =  LanguageUiConfig(
            layoutId = R.layout.fo_language_activity,
            itemLayoutId = R.layout.fo_language_item,
            listLanguage = uniqueLanguages.map {
                    // Each code is turned into a model through resource lookups. A code with no
                    // matching flag or name resource still shows up, with a null flag and an
                    // uppercased name.
                    langCode -> createLanguageModel(context, langCode)
            },
            null,
            languageSelected = defaultSelectedLangs?.let { langCode ->
                createLanguageModel(context, langCode)
            },
            isSplitMode = RemoteConfigStore.getRemoteBoolean(LfoFullscreen.INSTANCE)
        )

        // Single mode gives three tagged pages in a list. Otherwise there are three content pages
        // and two fullscreen pages that share one layout, one for each ad slot that createAdConfig
        // builds.
        val onboardingCfg = if (isSingle) {
            OnboardingSingleUiConfig(R.layout.fo_onboarding_single_activity, true, listOf(
                FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fo_onboarding_single_fragment_1, OnboardingIdentifier.SINGLE_1),
                FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fo_onboarding_single_fragment_2, OnboardingIdentifier.SINGLE_2),
                FOOnboarding.Ui.Content.OnboardingSingle(R.layout.fo_onboarding_single_fragment_3, OnboardingIdentifier.SINGLE_3)
            ))

        } else {
            OnboardingUiConfig(R.layout.fo_onboarding_activity, true,
                FOOnboarding.Ui.Content.Onboarding1(R.layout.fo_onboarding_fragment_1),
                FOOnboarding.Ui.Content.Onboarding2(R.layout.fo_onboarding_fragment_2),
                FOOnboarding.Ui.Content.Onboarding3(R.layout.fo_onboarding_fragment_3),
                FOOnboarding.Ui.FullScreen.OnboardingFullScreen1(R.layout.fo_onboarding_fragment_ad_full_screen),
                FOOnboarding.Ui.FullScreen.OnboardingFullScreen2(R.layout.fo_onboarding_fragment_ad_full_screen)
            )
        }

        return FOTemplateUiConfig(languageActivity, onboardingCfg)
    }

    /**
     * Create FOLanguageModel from language code by looking up resources dynamically
     */
    private fun createLanguageModel(context: Context, languageCode: String): FOLanguageModel {
        // Get flag drawable ID
        val flagIdName = "fo_flag_${languageCode.lowercase()}"
        // getIdentifier returns 0 when the name is not found. takeIf turns that 0 into null, so
        // the model gets no flag.
        val flagResId = context.resources.getIdentifier(flagIdName, "drawable", context.packageName)
            .takeIf { it != 0 }

        val languageNameIdName = "fo_lang_name_${languageCode.lowercase()}"
        val languageNameResId = context.resources.getIdentifier(languageNameIdName, "string", context.packageName)
        // When fo_lang_name_<code> is missing, the name falls back to the code in uppercase, so
        // "fr" becomes "FR".
        val languageName = if (languageNameResId != 0) {
            context.getString(languageNameResId)
        } else {
            languageCode.uppercase()
        }

        return FOLanguageModel(
            flag = flagResId ?: null,
            languageName = languageName,
            languageCode = languageCode
        )
    }

    /**
     * Get ad unit ID from resources, with test fallback for development
     */
    fun getAdUnitId(resourceId: Int, defaultValue: String): String {
        // This reads from g_2.d and not from a context argument, so it works only after g_2.d is
        // set. If it is null, an IllegalStateException is thrown.
        val context = g_2.d ?: throw IllegalStateException("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
        val adId = context.getString(resourceId)
        // The blank check comes before the development check, so an empty resource turns the
        // slot's id into "" in every build.
        if (adId.isBlank()) {
            return ""
        }
        // Use default value for development, resource value otherwise
        val sessionStore = FirstOpenLauncher.sessionStore
        // The development flag is taken from FirstOpenLauncher.sessionStore when it exists.
        // Otherwise it comes from the manifest meta-data key.
        val isDev = if (sessionStore != null) {
            sessionStore.isDevelopment
        } else {
            try {
                val ctx = g_2.d ?: throw IllegalStateException("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
                val appInfo = ctx.packageManager.getApplicationInfo(
                    ctx.packageName,
                    PackageManager.GET_META_DATA
                )
                // Missing meta-data gives null, and an absent key gives false from
                // Bundle.getBoolean. Together with the NameNotFoundException branch and the elvis
                // below, every lookup failure counts as not development.
                appInfo.metaData?.getBoolean("com.elrino.ads.IS_DEVELOPMENT")
            } catch (e: PackageManager.NameNotFoundException) {
                null
            } ?: false
        }
        // In development the caller's fallback is returned in place of the resource value.
        return if (isDev) {
            defaultValue
        } else {
            adId
        }
    }

    /**
     * Only FULL_LAYOUT_META picks the meta variant for the main fullscreen layout. The other two
     * modes use fo_native_fullscreen.
     */
    private fun getFullscreenLayout(nativeSize: LayoutMode): Int {
        val fullscreenLayout = when (nativeSize) {
            LayoutMode.FULL_LAYOUT_ADMOB -> R.layout.fo_native_fullscreen
            LayoutMode.META_ONLY -> R.layout.fo_native_fullscreen
            LayoutMode.FULL_LAYOUT_META -> R.layout.fo_native_fullscreen_meta
        }
        return fullscreenLayout
    }

    /**
     * FULL_LAYOUT_ADMOB has no meta layout. Both other modes use fo_native_fullscreen_meta, so
     * FULL_LAYOUT_META puts the same layout in both slots.
     */
    private fun getFullscreenMetaLayout(nativeSize: LayoutMode): Int? {
        val fullscreenMetaLayout = when (nativeSize) {
            LayoutMode.FULL_LAYOUT_ADMOB -> null
            LayoutMode.META_ONLY -> R.layout.fo_native_fullscreen_meta
            LayoutMode.FULL_LAYOUT_META -> R.layout.fo_native_fullscreen_meta
        }
        return fullscreenMetaLayout
    }

    /**
     * For MEDIUM the mode picks between fo_native_medium and its meta variant, in the same way as
     * the fullscreen helpers.
     */
    private fun getNativeLayout(nativeSize: NativeAdSize, nativeLayout: LayoutMode): Int {
        val layoutType = when (nativeSize) {
            NativeAdSize.MEDIUM -> {
                when (nativeLayout) {
                    LayoutMode.FULL_LAYOUT_ADMOB -> R.layout.fo_native_medium
                    LayoutMode.META_ONLY -> R.layout.fo_native_medium
                    LayoutMode.FULL_LAYOUT_META -> R.layout.fo_native_medium_meta
                }
            }
            // SMALL and COLLAP_NATIVE ignore the layout mode. getNativeMetaLayout returns the same
            // collapsed layout for them, so the layout and the meta layout are the same.
            NativeAdSize.SMALL, NativeAdSize.COLLAP_NATIVE -> R.layout.native_collapsible_collapsed
        }

        return layoutType
    }

    /**
     * The result is null only for MEDIUM with FULL_LAYOUT_ADMOB. Every other combination gives a
     * layout id.
     */
    private fun getNativeMetaLayout(nativeSize: NativeAdSize, nativeLayout: LayoutMode): Int? {
        val layoutType = when (nativeSize) {
            NativeAdSize.MEDIUM -> {
                when (nativeLayout) {
                    LayoutMode.FULL_LAYOUT_ADMOB -> null
                    LayoutMode.META_ONLY -> R.layout.fo_native_medium_meta
                    LayoutMode.FULL_LAYOUT_META -> R.layout.fo_native_medium_meta
                }
            }
            NativeAdSize.SMALL, NativeAdSize.COLLAP_NATIVE -> R.layout.native_collapsible_collapsed
        }

        return layoutType
    }
}
