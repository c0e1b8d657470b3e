/*
 * Sets up the launch screen. It shows a logo animation or image and a background drawable, and
 * builds the splash ad set from configured ad unit IDs. In onCreate it stores a default language
 * choice and initializes ads before checking the injected handler's splash state. Only in the
 * Ready state does it run the parent's creation, start a remote config fetch, install a response
 * mapper and log analytics for notification-launched intents. Each resume writes whether
 * full-screen intents can be used into the injected preferences.
 */
package com.landelor.speaklanguage.ailanguagechat.presenter.feature.splash

import app.ads.util.AppOpenAdWrapper
import app.ads.util.NativeAdWrapper
import app.ads.util.SplashAdSet
import adsinit.AdsInitializer
import analytics.AnalyticsLogger
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.widget.ImageView
import androidx.core.content.edit
import androidx.fragment.app.b1_2
import callbacks.ResultCallbacks
import com.ads.control.ads.AdUnit
import com.ads.control.ads.AdUnits
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieDrawable
import com.landelor.speaklanguage.ailanguagechat.R
import notification.NotificationPermissionHelper as FsiPermissionChecker
import holders.Holders
import app.events.flush.SplashActivity2
import listeners.SuccessListeners
import logo.DrawableLogo
import logo.LottieLogo
import logo.MissingLogo
import mapper.ResponseMapper
import app.notification.NotificationSetup
import app.notification.TemplateClickInfo
import org.koin.android.ext.android.inject
import preferences.PreferencesHolder
import remoteconfig.RemoteConfigHelper
import sdk.SdkContext
import app.splash.ResultHandler
import splashflow.SplashFlow as SplashCoordinator
import splashflow.SplashState
import app.firstopen.template.TemplateConfigs

@SuppressLint("CustomSplashScreen")
class SplashActivity : SplashActivity2() {

    companion object {
        /**
         * Key in the "fo_prefs" shared preferences. Whether the key is present, not its value,
         * decides if onCreate writes a default language.
         */
        private const val ARG_KEY_LANGUAGE_SELECTED = "ARG_KEY_LANGUAGE_SELECTED"
        /**
         * Stored when the platform locale can't be read.
         */
        private const val DEFAULT_APP_LANGUAGE = "en"
    }

    /**
     * Declared lateinit, so reading it before it is assigned throws
     * UninitializedPropertyAccessException.
     */
    lateinit var splashCoordinator: SplashCoordinator

    /**
     * Resolved lazily without synchronization, so the first read should happen on one thread; here
     * that read is in onCreate on the main thread.
     */
    private val handler: ResultHandler by inject(mode = LazyThreadSafetyMode.NONE)

    val prefs: PreferencesHolder by inject()

    private val fsiChecker: FsiPermissionChecker by inject()

    /**
     * Registered as a property initializer because registerForActivityResult must be called before
     * the activity reaches STARTED.
     */
    val fsiPermissionLauncher = registerForActivityResult(b1_2(2), ResultCallbacks(this, 8))

    override fun getLayoutResId(): Int = R.layout.fo_splash_activity

    override fun initViews() {
        // Setup Lottie logo animation with fallback to static icon
        val lottie = findViewById<LottieAnimationView?>(R.id.fo_splash_lav_logo)
        lottie?.let {
            val context = it.context
            // The animation name and the drawable name are both passed, and the type of the result
            // picks how the view is filled.
            when (val logoConfig = SdkContext.resolveLogo(
                context,
                "fo_anim_logo_app",
                "fo_ic_logo_app"
            )) {
                is LottieLogo -> {
                    it.setAnimation(logoConfig.animationRes)
                    // Loops for as long as the splash is visible.
                    it.repeatCount = LottieDrawable.INFINITE
                    it.playAnimation()
                }
                is DrawableLogo -> {
                    it.setImageResource(logoConfig.imageRes)
                }
                is MissingLogo -> {
                    // getIdentifier returns 0 when no drawable has this name, and then the view
                    // keeps whatever image the layout gave it.
                    val resId = context.resources.getIdentifier("fo_ic_logo_app", "drawable", context.packageName)
                    if (resId != 0) {
                        it.setImageResource(resId)
                    }
                }
            }
        }
        
        // Setup splash background image
        val bg = findViewById<ImageView?>(R.id.ivSplashBackground)
        bg?.let {
            val context = it.context
            // Same lookup by name as the logo; a 0 result leaves the layout's background
            // untouched.
            val resId = context.resources.getIdentifier("fo_img_splash_bg", "drawable", context.packageName)
            if (resId != 0) {
                it.setImageResource(resId)
            }
        }
    }

    override fun getLaunchAdapter(): SplashAdSet {
        // Resolve ad unit IDs via TemplateConfigs
        val splashId = TemplateConfigs.getAdUnitId(
            R.string.fo_ad_open_resume_hf,
            "ca-app-pub-3940256099942544/9257395921"
        )
        val resumeId = TemplateConfigs.getAdUnitId(
            R.string.fo_ad_open_resume,
            "ca-app-pub-3940256099942544/9257395921"
        )
        val nativeSplashId = TemplateConfigs.getAdUnitId(
            R.string.fo_ad_native_resume_hf,
            "ca-app-pub-3940256099942544/1044960115"
        )
        val nativeOpenId = TemplateConfigs.getAdUnitId(
            R.string.fo_ad_native_resume,
            "ca-app-pub-3940256099942544/2247696110"
        )

        // An open ad wrapper is built when at least one of the two IDs is non-blank, so one blank
        // ID can still sit in the pair. The splash ID goes first and the resume ID second. With
        // both blank the set carries null.
        val openAd = if (splashId.isNotBlank() || resumeId.isNotBlank()) {
            AppOpenAdWrapper(
                adUnits = AdUnits.Double(
                    AdUnit.OnlyId(splashId),
                    AdUnit.OnlyId(resumeId)
                )
            )
        } else null

        // Native ads follow the same rule as the open ad: built if either ID is non-blank,
        // otherwise null.
        val nativeHolder = if (nativeSplashId.isNotBlank() || nativeOpenId.isNotBlank()) {
            NativeAdWrapper(
                adUnits = AdUnits.Double(
                    AdUnit.OnlyId(nativeSplashId),
                    AdUnit.OnlyId(nativeOpenId)
                )
            )
        } else null

        return SplashAdSet(openAd = openAd, nativeAd = nativeHolder)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate so the language default exists before the parent's setup
        // and ad initialization.
        val sharedPrefs = getSharedPreferences("fo_prefs", MODE_PRIVATE)
        val hasLanguage = sharedPrefs.contains(ARG_KEY_LANGUAGE_SELECTED)

        // Default the selected language to the system language on first launch
        if (!hasLanguage) {
            // Reading the "android" package's resources is wrapped because it can throw. For
            // example, a French system locale stores "fr", while a failure or null result stores
            // "en".
            val systemLanguage = runCatching {
                packageManager.getResourcesForApplication("android")
                    .configuration.locale.language
            }.getOrNull() ?: DEFAULT_APP_LANGUAGE

            sharedPrefs.edit {
                putString(ARG_KEY_LANGUAGE_SELECTED, systemLanguage)
            }
        }
        // Called on every creation, before the splash state is checked.
        AdsInitializer.init(this)

        // For any state other than Ready, nothing below in this method runs.
        when (handler.splashState) {
            SplashState.Ready -> {
                Holders.configKeyHolder.log()

                super.onCreate(savedInstanceState)

                // Only exceptions thrown while starting the fetch are caught, printed and ignored
                // so the splash continues. Results arrive only through the success listener.
                try {
                    val remoteConfig = RemoteConfigHelper.getInstance()
                    remoteConfig.fetchConfig().addOnSuccessListener(SuccessListeners(10, remoteConfig, this))
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                SdkContext.responseMapper = ResponseMapper(3)

                // Notification click tracking
                intent?.let { safeIntent: Intent ->
                    val templateClickInfo = safeIntent.getStringExtra("terakit_noti_source")
                        ?.takeIf { it == "terakit_noti_template" }
                        ?.let {
                            // Built only when "terakit_noti_source" equals
                            // "terakit_noti_template". A missing type becomes "" and missing int
                            // extras become -1.
                            TemplateClickInfo(
                                source = it,
                                notiType = safeIntent.getStringExtra("terakit_noti_type").orEmpty(),
                                idContent = safeIntent.getIntExtra("terakit_noti_content_index", -1),
                                notiId = safeIntent.getIntExtra("terakit_noti_id", -1)
                            )
                        }

                    // Only the "lock" and "daily" types log an event. The fallback branch checks
                    // the "noti_source" extra for "hide_app" when the intent wasn't a template
                    // notification.
                    templateClickInfo?.let { info ->
                        when (info.notiType) {
                            "lock" -> AnalyticsLogger.log("noti_lock_click")
                            "daily" -> AnalyticsLogger.log("noti_usually_click")
                        }
                    } ?: run {
                        val noti = safeIntent.getStringExtra("noti_source")
                        if (noti == "hide_app") {
                            AnalyticsLogger.log("noti_hide_app_click")
                        }
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Store the current full-screen intent permission state
        val pref = prefs
        // Written on every resume so the stored flag follows permission changes made in system
        // settings while the app was away.
        val fsiEnabled = fsiChecker.let { NotificationSetup.canUseFullScreenIntent() }
        pref.prefs.edit {
            putBoolean("fsi_requested", fsiEnabled)
        }
    }
}
