package com.elrino.firstopen

import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import activity.HostActivity
import android.util.Log
import ads.appresume.AppResumeState
import ads.config.AppOpenAdMode
import app.ads4.AdType
import app.ads4.AppOpenManager
import app.config.flags.EnableResume
import app.config.flags.RemoteConfigStore
import app.config.flags.ResumeType
import app.firstopen.template.TemplateConfigs
import app.firstopen2.FirstOpenSettings
import app.ui.base.LanguageAwareActivity
import com.elrino.firstopen.core.ads.AdUnitId
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.elrino.firstopen.template1.FOTemplateUiConfig
import com.elrino.firstopen.template1.OnboardingSingleUiConfig
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.facebook.appevents.g_2
import com.landelor.speaklanguage.ailanguagechat.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import preferences2.AppPreferences

/**
 * The first-open router and the configuration the app gives it. Each first-open screen hands the
 * flow back here when it is done, and the router opens the next one: language, then onboarding,
 * then the app's own main screen through the launch handler the app configured.
 */
object FirstOpenLauncher {
    private const val TAG = "FO_FirstOpenSDK"
    private const val KEY_UI_CONFIG = "FOTemplateUiConfig"
    private const val KEY_AD_CONFIG = "FOTemplateAdConfig"

    // The first-open screens, by component name: the router starts them and knows where each one
    // leads, without the screens' classes being needed to build it.
    private const val LANGUAGE_1 = "com.elrino.firstopen.template1.language.FOLanguage1Activity"
    private const val LANGUAGE_2 = "com.elrino.firstopen.template1.language.FOLanguage2Activity"
    private const val ONBOARDING = "com.elrino.firstopen.template1.onboarding.FOOnboardingActivity"
    private const val ONBOARDING_SINGLE = "com.elrino.firstopen.template1.onboarding.single.FOOnboardingSingleActivity"
    private const val UNINSTALL_CONFIRM = "com.elrino.firstopen.template1.uninstall.confirm.UninstallConfirmActivity"

    /**
     * Background work of the first-open screens; it outlives any one screen.
     */
    @JvmField
    val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /**
     * The configuration from App.onCreate; its source is the app's launch handler.
     */
    @JvmField
    var sessionStore: FirstOpenSettings? = null

    /**
     * Optional parts the app may configure. Language analytics and the app locale follow adHelper;
     * the two ad units feed the full-screen natives after the language screen and after
     * onboarding; logger also receives each step of the flow.
     */
    @JvmField
    var adHelper: Any? = null

    @JvmField
    var logger: ((String) -> Unit)? = null

    @JvmField
    var splashAdUnit: AdUnitId.AdUnitIdDouble? = null

    @JvmField
    var nativeAdUnit: AdUnitId.AdUnitIdDouble? = null

    /**
     * The first-open theme is applied when the app declares no theme of its own.
     */
    @JvmField
    val useFirstOpenThemeLazy: Lazy<Boolean> = lazy {
        val context = g_2.d ?: return@lazy false
        context.applicationInfo.theme == 0
    }

    /**
     * When the manifest asks for it, Back simply finishes first-open screens instead of being
     * handled by them.
     */
    @JvmField
    val finishOnLaunchLazy: Lazy<Boolean> = lazy {
        val context = g_2.d ?: return@lazy false
        try {
            context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
                .metaData?.getBoolean("com.elrino.firstopen.FINISH_ON_LAUNCH") ?: false
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }

    private val releaseFlow by lazy { MutableStateFlow(sessionStore?.isDevelopment == false) }

    /**
     * True in a release configuration, false while com.elrino.ads.IS_DEVELOPMENT is set.
     */
    fun getReleaseFlow(): StateFlow<Boolean> = releaseFlow

    /**
     * Whether first-open screens keep the navigation bar (R.bool.fo_enable_navigation_bar); when
     * false they go immersive (AppHelpers.setImmersiveMode(window, isEnabled())).
     */
    @JvmStatic
    fun isEnabled(): Boolean {
        val context = g_2.d ?: return false
        return context.resources.getBoolean(R.bool.fo_enable_navigation_bar)
    }

    /**
     * The first-open screens, on which a click must not bring an app-open ad on return.
     */
    @JvmStatic
    fun isFirstOpenActivity(activity: Activity): Boolean = activity is LanguageAwareActivity

    /**
     * Goes on from [activity] to the next step, with the configs the activity was started with.
     */
    @JvmStatic
    fun handleFirstOpenIntent(activity: Activity, intent: Intent) {
        next(activity, intent, intent.getParcelableExtra(KEY_UI_CONFIG), intent.getParcelableExtra(KEY_AD_CONFIG))
    }

    /**
     * A first-open screen is done (the last onboarding page, or the uninstall screen was left).
     */
    @JvmStatic
    fun onDismiss(activity: Activity, uiConfig: FOTemplateUiConfig, adConfig: FOTemplateAdConfig) {
        next(activity, activity.intent, uiConfig, adConfig)
    }

    private fun next(activity: Activity, intent: Intent, uiConfig: FOTemplateUiConfig?, adConfig: FOTemplateAdConfig?) {
        val source: FOSource? = intent.getParcelableExtra(FOSource.FO_SOURCE_KEY)
        when (activity.javaClass.name) {
            ONBOARDING, ONBOARDING_SINGLE -> {
                // Onboarding is over: later launches go straight to the app.
                AppPreferences.setShowOnboarding(false)
                launchMain(activity, intent, source)
            }
            LANGUAGE_1, LANGUAGE_2 -> {
                if (AppPreferences.shouldShowOnboarding()) {
                    startOnboarding(activity, intent, uiConfig, adConfig)
                } else {
                    launchMain(activity, intent, source)
                }
            }
            UNINSTALL_CONFIRM -> launchMain(activity, intent, source)
            else -> when {
                source is MoreAction.Uninstall ->
                    startScreen(activity, intent, source.navigateTargetClass.name, uiConfig, adConfig)
                source is MoreAction || source is FOSource.Unknown || source is FOSource.InApp || source == null ->
                    launchMain(activity, intent, source)
                AppPreferences.shouldShowLfo() ->
                    startScreen(activity, intent, LANGUAGE_1, uiConfig, adConfig)
                AppPreferences.shouldShowOnboarding() ->
                    startOnboarding(activity, intent, uiConfig, adConfig)
                else -> launchMain(activity, intent, source)
            }
        }
    }

    private fun startOnboarding(activity: Activity, intent: Intent, uiConfig: FOTemplateUiConfig?, adConfig: FOTemplateAdConfig?) {
        // R.bool.fo_onboarding_single chose the config type in TemplateConfigs.
        val ui = uiConfig ?: TemplateConfigs.createUiConfig(activity)
        val target = if (ui.onboardingUiConfig is OnboardingSingleUiConfig) ONBOARDING_SINGLE else ONBOARDING
        startScreen(activity, intent, target, ui, adConfig)
    }

    /**
     * The screen gets the launch extras and both configs; configs not handed on are built here.
     */
    private fun startScreen(
        activity: Activity,
        intent: Intent,
        target: String,
        uiConfig: FOTemplateUiConfig?,
        adConfig: FOTemplateAdConfig?,
    ) {
        log("Open ${target.substringAfterLast('.')} from ${activity.javaClass.simpleName}")
        val screenIntent = Intent().setClassName(activity, target)
        // The launch extras (fo_source, shortcut and notification extras) go along to every step.
        intent.extras?.let { screenIntent.putExtras(it) }
        screenIntent.putExtra(KEY_UI_CONFIG, uiConfig ?: TemplateConfigs.createUiConfig(activity))
        screenIntent.putExtra(KEY_AD_CONFIG, adConfig ?: TemplateConfigs.createAdConfig(activity))
        activity.startActivity(screenIntent)
        activity.finish()
    }

    private fun log(message: String) {
        Log.d(TAG, message)
        logger?.invoke(message)
    }

    private fun launchMain(activity: Activity, intent: Intent, source: FOSource?) {
        val settings = checkNotNull(sessionStore) { "FirstOpenSDK not configured. Call configure from Application.onCreate." }
        log("Leave first open from ${activity.javaClass.simpleName} with source $source")
        // Resume ads come back on (enable_resume), in the mode that resume_type names.
        AppResumeState.appResumeEnabled = RemoteConfigStore.getRemoteBoolean(EnableResume.INSTANCE)
        val resumeType = RemoteConfigStore.getPreferences().getString(ResumeType.INSTANCE.key, null)
        AppOpenManager.getInstance().setActiveMode(
            if (resumeType == AppOpenAdMode.NATIVE_FULLSCREEN.remoteValue) AdType.NATIVE_FULLSCREEN else AdType.APP_OPEN
        )
        settings.source.launchMain(activity as HostActivity, intent, source)
    }
}
