/*
 * Runs one of two splash-time jobs picked by mode. Mode 0 builds a tester report. It dumps the
 * remote first-open preferences in key order and lists ad-unit, boolean, color and language
 * resources through BaseContainer. It then describes the splash, resume, language, onboarding,
 * uninstall and more-action setups read from the activity, FirstOpenLauncher and the XML parsers,
 * passing each block to n_2.X under the FOR_TESTER_CONFIG tag. Any other mode reads the fo_source
 * intent extra and asks AdPreloadHelper to preload the ad units of whichever screen follows the
 * splash. The class keeps no state beyond its two constructor values, and run is a plain function
 * that starts nothing itself.
 */
package app.splash3

import app.events.flush.SplashActivity2
import android.content.Context
import android.content.res.Resources
import android.util.Log
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.core.ads.AdPreloadHelper
import com.elrino.firstopen.template1.OnboardingAdConfig
import com.elrino.firstopen.template1.SplashAdConfig
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.elrino.firstopen.template1.moreaction.model.MoreActionConfig
import com.facebook.appevents.g_2
import com.facebook.appevents.n_2
import com.landelor.speaklanguage.ailanguagechat.R
import ads.interstitial.AdUnitStatusFormatter
import ads.preload.AdManager
import analytics2.Analytics
import app.ads.util.SplashAdSet
import app.ads3.FullScreenAdConfig
import app.config.flags.BannerSplash
import app.config.flags.HfBannerSplash
import app.config.flags.NaFuAf02
import app.config.flags.NaFuAf022Id
import app.config.flags.NaFuAf033
import app.config.flags.NaFuAf0332Id
import app.config.flags.RemoteConfigStore
import app.config.flags.Resume2Id
import checklist.BaseContainer
import moreactions.MoreActionXmlParser
import preferences2.AppPreferences
import uninstall.UninstallIssueXmlParser

// Mode 0 logs the first-open configuration for testers; any other mode preloads the ads of the next screen.
internal class SplashSetupCoroutine(
    private val mode: Int,
    private val activity: SplashActivity2
) {
    fun run() {
        when (mode) {
            0 -> {
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    "Version Lib FIRST OPEN: 4.3.0"
                )
                // Sorting the map gives a stable, readable order whatever order the store returns.
                // For example, keys b and a print as a then b. Each value goes through
                // StringBuilder.append(Any?), so a null value prints as the text null.
                val sb = StringBuilder("========== Remote FO Prefs ==========\n")
                val all: Map<String, Any?> = RemoteConfigStore.getPreferences().getAll()
                for (entry in all.toSortedMap().entries) {
                    sb.append(entry.key).append(": ").append(entry.value).append('\n')
                }
                sb.append("================================================\n")
                n_2.X("FOR_TESTER_CONFIG", sb.toString())
                // If g_2.d is null, checkNotNull throws IllegalStateException with this message
                // and ends the report before any resource is read. The context is only used to
                // reach Resources, which feed the language array further down.
                val ctx: Context = checkNotNull(g_2.d) { "FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest." }
                val r: Resources = ctx.getResources()
                Log.i(
                    "FOR_TESTER_CONFIG",
                    "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
                )
                Log.i("FOR_TESTER_CONFIG", "       FO CONFIG CHECKLIST")
                Log.i(
                    "FOR_TESTER_CONFIG",
                    "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - SPLASH]")
                // Each logString call pairs a resource id with the label printed beside it. The
                // label is a literal and is not derived from the id, so renaming a resource means
                // changing both arguments together.
                BaseContainer.logString(
                    R.string.fo_ad_banner_splash_hf,
                    "fo_ad_banner_splash_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_banner_splash,
                    "fo_ad_banner_splash"
                )
                BaseContainer.logString(
                    R.string.fo_ad_inter_splash_hf,
                    "fo_ad_inter_splash_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_inter_splash, "fo_ad_inter_splash"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - MIX]")
                BaseContainer.logString(
                    R.string.fo_na_mix_after_01,
                    "fo_na_mix_after_01"
                )
                BaseContainer.logString(
                    R.string.fo_na_mix_after_01_2,
                    "fo_na_mix_after_01_2"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - NAFU-AF]")
                BaseContainer.logString(
                    R.string.fo_nafu_af_02,
                    "fo_nafu_af_02"
                )
                BaseContainer.logString(
                    R.string.fo_nafu_af_02_2,
                    "fo_nafu_af_02_2"
                )
                BaseContainer.logString(
                    R.string.fo_nafu_af_03,
                    "fo_nafu_af_03"
                )
                BaseContainer.logString(
                    R.string.fo_nafu_af_03_2,
                    "fo_nafu_af_03_2"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - LANGUAGE]")
                BaseContainer.logString(
                    R.string.fo_ad_native_language_1_hf,
                    "fo_ad_native_language_1_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_language_1,
                    "fo_ad_native_language_1"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_language_2_hf,
                    "fo_ad_native_language_2_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_language_2,
                    "fo_ad_native_language_2"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - ONBOARDING]")
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_1_hf,
                    "fo_ad_native_onboarding_1_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_1,
                    "fo_ad_native_onboarding_1"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_2_hf,
                    "fo_ad_native_onboarding_2_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_2,
                    "fo_ad_native_onboarding_2"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_3_hf,
                    "fo_ad_native_onboarding_3_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_3,
                    "fo_ad_native_onboarding_3"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - ONBOARDING FULLSCREEN]")
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_fullscreen_1_hf,
                    "fo_ad_native_onboarding_fullscreen_1_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_fullscreen_1,
                    "fo_ad_native_onboarding_fullscreen_1"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_fullscreen_2_hf,
                    "fo_ad_native_onboarding_fullscreen_2_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_onboarding_fullscreen_2,
                    "fo_ad_native_onboarding_fullscreen_2"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - UNINSTALL]")
                BaseContainer.logString(
                    R.string.fo_ad_native_reason_uninstall_hf,
                    "fo_ad_native_reason_uninstall_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_reason_uninstall,
                    "fo_ad_native_reason_uninstall"
                )
                Log.i("FOR_TESTER_CONFIG", "[AD_UNITS - RESUME]")
                BaseContainer.logString(
                    R.string.fo_ad_open_resume_hf,
                    "fo_ad_open_resume_hf"
                )
                BaseContainer.logString(R.string.fo_ad_open_resume, "fo_ad_open_resume")
                BaseContainer.logString(
                    R.string.fo_ad_native_resume_hf,
                    "fo_ad_native_resume_hf"
                )
                BaseContainer.logString(
                    R.string.fo_ad_native_resume, "fo_ad_native_resume"
                )
                Log.i("FOR_TESTER_CONFIG", "[BOOLEANS]")
                // Booleans and colors follow the same id-plus-literal-label pattern, through
                // logBool and logColor instead of logString.
                BaseContainer.logBool(R.bool.fo_onboarding_single, "fo_onboarding_single")
                BaseContainer.logBool(
                    R.bool.fo_enable_navigation_bar,
                    "fo_enable_navigation_bar"
                )
                Log.i("FOR_TESTER_CONFIG", "[COLORS]")
                BaseContainer.logColor(R.color.fo_color_primary, "fo_color_primary")
                BaseContainer.logColor(
                    R.color.fo_color_background, "fo_color_background"
                )
                BaseContainer.logColor(
                    R.color.fo_color_text_title, "fo_color_text_title"
                )
                BaseContainer.logColor(
                    R.color.fo_color_text_sub_title, "fo_color_text_sub_title"
                )
                Log.i("FOR_TESTER_CONFIG", "[LANGUAGES]")
                // getStringArray throws Resources.NotFoundException if the array resource is
                // absent. toList is needed because an Array's own toString prints only its
                // identity, whereas a list prints as [a, b].
                val langArray: Array<String?> =
                    r.getStringArray(R.array.fo_default_language_order)
                Log.i(
                    "FOR_TESTER_CONFIG",
                    "  fo_default_language_order: " + langArray.toList()
                )
                Log.i("FOR_TESTER_CONFIG", "\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550\u2550")
                // The cast is an unchecked as. If the template value is not a SplashAdConfig, a
                // ClassCastException stops the report here, and the same holds for the
                // FullScreenAdConfig cast just below.
                val bannerAd = (activity.templateLazy.value as SplashAdConfig).bannerAd
                // The banner unit is formatted together with two remote flags, passed in the order
                // BannerSplash then HfBannerSplash.
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    AdUnitStatusFormatter.format(
                        bannerAd,
                        "BannerSplash",
                        RemoteConfigStore.getRemoteBoolean(BannerSplash.INSTANCE),
                        RemoteConfigStore.getRemoteBoolean(HfBannerSplash.INSTANCE)
                    )
                )
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    (activity.lazyInitResult.value as FullScreenAdConfig).asString()
                )
                // The cast to the nullable type accepts null, which yields the single Not
                // configured line. A non-null value of another type still throws.
                val adSet = activity.adSet.value as SplashAdSet?
                if (adSet == null) {
                    n_2.X("FOR_TESTER_CONFIG", "AdResume: Not configured")
                } else {
                    // The resume block always prints both ad rows and the Resume2Id flag between
                    // its start and end markers; a missing ad prints Not configured rather than
                    // dropping its row. Ids are joined by comma in orderedIds order, so units a
                    // and b give AppOpenAdResume: a,b.
                    val adTechs: StringBuilder = StringBuilder()
                    adTechs.append("------------------------- RESUME AD CONFIG START ---------------------------------\n")
                    if (adSet.appOpenAd != null) {
                        val openAd = adSet.appOpenAd!!
                        adTechs.append(
                            "AppOpenAdResume: " + openAd.config.orderedIds.joinToString(
                                separator = ",",
                                transform = { id -> id.adUnitId })
                        )
                        adTechs.append('\n')
                    } else {
                        adTechs.append("AppOpenAdResume: Not configured\n")
                    }
                    if (adSet.nativeAd != null) {
                        val na = adSet.nativeAd!!
                        adTechs.append(
                            "InterstitialNativeAdResume: " + na.config.orderedIds.joinToString(
                                separator = ",",
                                transform = { id -> id.adUnitId })
                        )
                        adTechs.append('\n')
                    } else {
                        adTechs.append("InterstitialNativeAdResume: Not configured\n")
                    }
                    adTechs.append("Enable Resume 2ID: " + RemoteConfigStore.getRemoteBoolean(Resume2Id.INSTANCE))
                        .append("\n")
                    adTechs.append("------------------------- RESUME AD CONFIG END -----------------------------------\n")
                    n_2.X("FOR_TESTER_CONFIG", adTechs.toString())
                }
                // Either launcher unit may be null, and then a fixed fallback line replaces the
                // formatted status. Each unit is paired with its own two remote flags,
                // NaFuAf02/NaFuAf022Id here and NaFuAf033/NaFuAf0332Id for the native unit.
                val splashAdUnits = FirstOpenLauncher.splashAdUnit
                n_2.X(
                    "FOR_TESTER_CONFIG", if (splashAdUnits != null) AdUnitStatusFormatter.format(
                        splashAdUnits,
                        "na_fu_af_02",
                        RemoteConfigStore.getRemoteBoolean(NaFuAf02.INSTANCE),
                        RemoteConfigStore.getRemoteBoolean(NaFuAf022Id.INSTANCE)
                    ) else "nafuAf02: Not configured"
                )
                val nativeAdUnit = FirstOpenLauncher.nativeAdUnit
                n_2.X(
                    "FOR_TESTER_CONFIG", if (nativeAdUnit != null) AdUnitStatusFormatter.format(
                        nativeAdUnit,
                        "na_fu_af_033",
                        RemoteConfigStore.getRemoteBoolean(NaFuAf033.INSTANCE),
                        RemoteConfigStore.getRemoteBoolean(NaFuAf0332Id.INSTANCE)
                    ) else "na_fu_af_033: Not configured"
                )
                // getTemplateAdConfig is called again for each slot. Both language slots are
                // printed through their own asString.
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    activity.getTemplateAdConfig().languageAdConfig.language1.asString()
                )
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    activity.getTemplateAdConfig().languageAdConfig.language2.asString()
                )
                // onboarding1 is always printed. The fullscreen and later onboarding slots are
                // printed only when the config is the OnboardingAdConfig subtype, so any other
                // type reports onboarding1 alone.
                val config = activity.getTemplateAdConfig().onboardingAdConfig
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    activity.getTemplateAdConfig().onboardingAdConfig.onboarding1.asString()
                )
                if (config is OnboardingAdConfig) {
                    n_2.X("FOR_TESTER_CONFIG", config.onboardingFullscreen1.asString())
                    n_2.X("FOR_TESTER_CONFIG", config.onboarding2.asString())
                    n_2.X("FOR_TESTER_CONFIG", config.onboardingFullscreen2.asString())
                    n_2.X("FOR_TESTER_CONFIG", config.onboarding3.asString())
                }
                // nativeUninstall may be null, which gives a Not configured line instead of the
                // pre-uninstall native ads.
                val nativeUninstall = activity.getTemplateAdConfig().nativeUninstall
                if (nativeUninstall != null) n_2.X(
                    "FOR_TESTER_CONFIG",
                    nativeUninstall.preUninstallNativeAds.asString()
                )
                else n_2.X("FOR_TESTER_CONFIG", "NativeUninstall: Not configured")
                // A null result from the XML parser prints MoreActionConfig: Not configured.
                // Otherwise features are joined by name. For example, features A and B give
                // features(2)=[A, B]. The uninstall part shows its enabled flag, the simple names
                // of its target and navigate classes, and the size of the config's uninstall issue
                // list.
                val moreActionConfig: MoreActionConfig? = MoreActionXmlParser.loadConfig(activity)
                val moreActionStr = if (moreActionConfig != null) {
                    val features =
                        moreActionConfig.features.joinToString(", ") { it.name }
                    val revokeIssues = moreActionConfig.uninstallIssues
                    val uninstall = moreActionConfig.uninstall
                    val uninstallStr =
                        "Uninstall{enabled=" + moreActionConfig.uninstallEnabled +
                                ", target=" + uninstall.targetActivity.simpleName +
                                ", navigate=" + uninstall.navigateTargetClass.simpleName +
                                ", issues=" + revokeIssues.size + "}"
                    "MoreActionConfig: autoHandle=" + moreActionConfig.isAutoHandleMoreAction +
                            ", features(" + moreActionConfig.features.size + ")=[" + features + "], uninstall=" + uninstallStr
                } else "MoreActionConfig: Not configured"
                n_2.X("FOR_TESTER_CONFIG", moreActionStr)
                // An empty list prints UninstallIssueList: Empty rather than (0): []. Otherwise
                // each title is resolved against the activity through getBy, e.g. two issues give
                // UninstallIssueList(2): [t1, t2].
                val uninstallIssues = UninstallIssueXmlParser.loadUninstallIssues(activity)
                n_2.X(
                    "FOR_TESTER_CONFIG",
                    if (uninstallIssues.isEmpty()) "UninstallIssueList: Empty" else "UninstallIssueList(" + uninstallIssues.size + "): [" + uninstallIssues.joinToString(
                        ", "
                    ) { it.title.getBy(activity) } + "]"
                )

                // This closing line marks the end of the tester report.
                n_2.X("FOR_TESTER_CONFIG", "-------------------------------------")
            }

            else -> {
                // The same AdManager instance is handed to every preload call below.
                val registry = AdManager.getInstance()
                // A missing fo_source extra falls back to FOSource.Unknown, which is not
                // MoreAction.Uninstall. That source therefore skips the first branch and is
                // decided only by the preference checks.
                val source: FOSource =
                    activity.getIntent().getParcelableExtra<FOSource?>("fo_source")
                        ?: FOSource.Unknown("Unknown fo source")

                // The subject-less when tries its branches in order and runs only the first true
                // one. An uninstall source wins over the language screen, which wins over
                // onboarding. A user due for both language and onboarding gets only the language
                // ads preloaded, and if nothing matches, nothing is preloaded.
                when {
                    source is MoreAction.Uninstall -> {
                        // Without the shortcut extra an uninstall source neither logs an event nor
                        // preloads anything.
                        val moreActionShortcut =
                            activity.getIntent()?.getStringExtra("KEY_ARG_APP_SHORTCUT")

                        if (moreActionShortcut != null) {
                            // The comparison is exact and case-sensitive, and every other shortcut
                            // value is logged as a more-action flow.
                            if (moreActionShortcut == "UNINSTALL") {
                                Analytics.logEvent("splash_flow_uninstall")
                            } else {
                                Analytics.logEvent("splash_flow_more_action")
                            }

                            // Preloading happens only when an uninstall config exists and the
                            // shortcut is exactly UNINSTALL. A more-action shortcut logs its event
                            // but preloads no ads.
                            val preUninstallNativeAds =
                                activity.getTemplateAdConfig().nativeUninstall?.preUninstallNativeAds
                            if (preUninstallNativeAds != null &&
                                activity.getIntent()?.getStringExtra("KEY_ARG_APP_SHORTCUT") == "UNINSTALL"
                            ) {
                                AdPreloadHelper.preloadSecondaryUnits(
                                    registry,
                                    activity,
                                    preUninstallNativeAds
                                )
                            }
                        }
                    }

                    AppPreferences.shouldShowLfo() -> {
                        // Both language slots are requested in order, language1 through
                        // preloadFirstUnit, then language2 through preloadTripleFirst.
                        val adConfig = activity.getTemplateAdConfig()
                        if (AppPreferences.shouldShowLfo()) {
                            AdPreloadHelper.preloadFirstUnit(
                                registry,
                                activity,
                                adConfig.languageAdConfig.language1
                            )

                            AdPreloadHelper.preloadTripleFirst(
                                registry,
                                activity,
                                adConfig.languageAdConfig.language2
                            )
                        }

                    }
                    AppPreferences.shouldShowOnboarding() -> {
                        val adConfig = activity.getTemplateAdConfig()
                        // onboarding1 is always preloaded. onboardingFullscreen1 is added only for
                        // the OnboardingAdConfig subtype, and no other onboarding slot is
                        // preloaded from here.
                        AdPreloadHelper.preloadFirstUnit(
                            registry,
                            activity,
                            adConfig.onboardingAdConfig.onboarding1
                        )

                        if (adConfig.onboardingAdConfig is OnboardingAdConfig) {
                            AdPreloadHelper.preloadTripleFirst(
                                registry,
                                activity,
                                (adConfig.onboardingAdConfig as OnboardingAdConfig).onboardingFullscreen1
                            )
                        }

                    }
                }
            }
        }
    }
}
