package app.events.flush

import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import ad.results.Disposable
import analytics2.Analytics
import app.ads.util.SplashAdSet
import app.ads4.AppOpenManager
import app.nativead2.CollapsibleNativeAd
import app.splash3.AdConfigXmlParser
import app.ui.base.LanguageAwareActivity
import app.valvabex.AdLoader2
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.FirstOpenLauncher
import com.elrino.firstopen.template1.FOTemplateAdConfig
import com.landelor.speaklanguage.ailanguagechat.R
import crash.CrashReporter
import helpers.ActivityHelper
import holders.ActivityHolder
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withTimeoutOrNull
import moreactions.MoreActionConfigHolder
import moreactions.MoreActionXmlParser
import preferences2.AppPreferences
import preload.SplashPreloadTask
import providers.HolderInitializer
import splashflow.SplashFlow
import startup.SplashStartTask
import tracking.ActivityTracker

abstract class SplashActivity2 : LanguageAwareActivity() {
    /**
     * Subclasses supply the splash ad set. The parsers below run only on first access to each lazy
     * value.
     */
    abstract fun getLaunchAdapter(): SplashAdSet

    val adSet = lazy { getLaunchAdapter() }

    private val moreActionLazy = lazy {
        MoreActionXmlParser.loadConfig(applicationContext)
    }
    private val templateAdConfigLazy = lazy {
        AdConfigXmlParser.getAdConfig(applicationContext)
    }

    fun getTemplateAdConfig(): FOTemplateAdConfig = templateAdConfigLazy.value

    val templateLazy = lazy {
        AdConfigXmlParser.getTemplateConfig(applicationContext)
    }

    val lazyInitResult = lazy(SplashLazyInit(this, 0))

    /**
     * This starts at construction, before onCreate, in a scope other than lifecycleScope, so it is
     * not cancelled with it.
     */
    val ioLoadResult: Deferred<*> =
        com.elrino.firstopen.FirstOpenLauncher.scope.async(Dispatchers.IO, block = SplashPreloadTask(this))

    // Both main-thread tasks only start once awaited or started explicitly
    val mainLoadResult: Deferred<*> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY, SplashDeferredTask(this, 1))

    val mainPrepareResult: Deferred<*> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY, SplashDeferredTask(this, 0))

    /** The splash ad (com.elrino.firstopen.core.ads.g_2.loadSplashAd); loads when first awaited. */
    val primaryAsync: Deferred<Disposable?> =
        lifecycleScope.async(Dispatchers.Main, CoroutineStart.LAZY) { com.elrino.firstopen.core.ads.g_2.loadSplashAd(this@SplashActivity2) }

    init {
        ActivityHelper(this)
        val holder = ActivityHolder()
        holder.activity = this
        lazy(HolderInitializer(holder, 5))
    }

    val initialized = AtomicBoolean(false)

    // Ensures we only fire ad once even if conditions are met multiple times
    fun showAdOnce() {
        // The flag is set on the first call and never reset. Later calls do nothing, even when
        // neither flow matched the first time.
        if (initialized.compareAndSet(false, true)) {
            if (SplashFlow.isSplashAdFlow()) {
                com.elrino.firstopen.core.ads.g_2.a.value
                com.elrino.firstopen.core.ads.g_2.a(this)
                return
            }
            if (SplashFlow.isNativeSplashFlow()) {
                com.elrino.firstopen.core.ads.g_2.a.value
                com.elrino.firstopen.core.ads.g_2.b(this)
            }
        }
    }

    // Waits at most five seconds; failures and timeouts are ignored
    suspend fun loadWithTimeout() {
        runCatching {
            withTimeoutOrNull(5000L, AutoScrollCoroutine(0))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The class is tracked before super.onCreate runs.
        ActivityTracker.getInstance().track(javaClass)
        // Work out where the launch came from: an app shortcut's more action, first open or in-app
        val moreActionId = intent?.getStringExtra("KEY_ARG_APP_SHORTCUT")
        // A shortcut id takes precedence over the first-open checks. Either preference being true
        // yields FO.
        val source: FOSource = when {
            moreActionId != null -> {
                // Reuses the cached config and loads it only on a miss, storing the result (even
                // null) for later launches.
                val config = MoreActionConfigHolder.config
                    ?: MoreActionXmlParser.loadConfig(this).also { MoreActionConfigHolder.config = it }
                // Checks the uninstall entry before searching the features. A null config or an
                // unmatched id gives Unknown, which carries the id.
                config?.let { moreAction ->
                    moreAction.uninstall.takeIf { it.id == moreActionId }
                        ?: moreAction.features.find { it.id == moreActionId }
                } ?: FOSource.Unknown("Unknown more action id: $moreActionId")
            }

            AppPreferences.shouldShowLfo() -> FOSource.FO
            AppPreferences.shouldShowOnboarding() -> FOSource.FO
            else -> FOSource.InApp
        }
        // Stored on the intent before super.onCreate runs, so it is already present during
        // base-class setup.
        intent.putExtra("fo_source", source)
        // App-open resume and every controller are switched off before super.onCreate.
        ads.appresume.AppResumeState.appResumeEnabled = false
        AppOpenManager.getInstance().controllers.forEach {
            it.setEnabled(false)
        }
        super.onCreate(savedInstanceState)
        // The resume ads' units; FirstOpenLauncher switches resume ads on when the first-open flow is left.
        val resumeAds = AppOpenManager.getInstance()
        adSet.value.appOpenAd?.let { resumeAds.appOpenController.adUnits = it.config }
        adSet.value.nativeAd?.let {
            resumeAds.nativeFullScreenController.config =
                CollapsibleNativeAd(true, R.layout.fo_native_fullscreen, it.config.adUnitId.adUnitId, false)
        }
        Analytics.logEvent("splash_view")
        // Logging stays off when first open is not configured.
        AdLoader2.getInstance().isShowLog = FirstOpenLauncher.sessionStore?.isDevelopment ?: false
        // If launching the start task throws, the error is logged and reported before the fallback
        // gets this activity's intent.
        try {
            lifecycleScope.launch(block = SplashStartTask(this))
            // Warms the onboarding images, and publishes the launcher's shortcuts.
            lifecycleScope.launch(block = ShortcutSetupCoroutine(this, 0))
            lifecycleScope.launch(block = ShortcutSetupCoroutine(this, 1))
        } catch (e: Exception) {
            e.printStackTrace()
            CrashReporter.getInstance().recordException(e)
            com.elrino.firstopen.FirstOpenLauncher.handleFirstOpenIntent(this, intent)
        }
    }
}
