/*
 * Base splash screen that settles the launch source before the base activity is created. onCreate
 * picks an FOSource, stores it as the "fo_source" extra, disables app-resume and every
 * AppOpenManager controller, then calls super.onCreate and logs a splash view. Subclasses supply
 * the ad set through getLaunchAdapter.
 */
package app.splash3

import android.os.Bundle
import analytics2.Analytics
import app.ads.util.SplashAdSet
import app.valvabex.AdLoader2
import app.ads4.AppOpenManager
import ads.appresume.AppResumeState
import base.BaseActivity
import com.elrino.firstopen.FOSource
import com.elrino.firstopen.template1.FOTemplateAdConfig
import moreactions.MoreActionConfigHolder
import moreactions.MoreActionXmlParser
import preferences2.AppPreferences

abstract class SplashActivity2 : BaseActivity() {
    abstract fun getLaunchAdapter(): SplashAdSet

    private val moreActionLazy = lazy {
        MoreActionXmlParser.loadConfig(applicationContext)
    }
    private val templateAdConfigLazy = lazy {
        AdConfigXmlParser.getAdConfig(applicationContext)
    }
    /**
     * Parsed from XML only on first access, then kept.
     */
    val templateAdConfig: FOTemplateAdConfig by templateAdConfigLazy

    private val templateLazy = lazy {
        AdConfigXmlParser.getTemplateConfig(applicationContext)
    }

    private val firstOpenLazy = lazy {
        LaunchPickerHelper.getFirstOpenLauncher(this).firstOpen
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Work out where the launch came from: an app shortcut's more action, first open or in-app
        val moreActionId = intent?.getStringExtra("KEY_ARG_APP_SHORTCUT")
        // Order matters: a shortcut extra wins, then either preference yields FO, else InApp.
        val source: FOSource = when {
            moreActionId != null -> {
                // Reuses the shared cache, else parses and caches the result, even null.
                val config = MoreActionConfigHolder.cachedConfig
                    ?: MoreActionXmlParser.loadConfig(this).also { MoreActionConfigHolder.cachedConfig = it }
                // Checks c before searching a; no match or no config gives Unknown naming the id.
                config?.let { moreAction ->
                    moreAction.c.takeIf { it.id == moreActionId }
                        ?: moreAction.a.find { it.id == moreActionId }
                } ?: FOSource.Unknown("Unknown more action id: $moreActionId")
            }

            AppPreferences.shouldShowLfo() -> FOSource.FO
            AppPreferences.shouldShowOnboarding() -> FOSource.FO
            else -> FOSource.InApp
        }
        intent.putExtra("fo_source", source)
        // Disabled before super.onCreate, so base setup already runs with resume off.
        AppResumeState.appResumeEnabled = false
        AppOpenManager.getInstance().controllers.forEach {
            it.setEnabled(false)
        }
        super.onCreate(savedInstanceState)
        Analytics.logEvent("splash_view")
        // Falls back to false when c is null.
        AdLoader2.getInstance().isShowLog = com.elrino.firstopen.d_2.c?.showLog ?: false
    }
}
