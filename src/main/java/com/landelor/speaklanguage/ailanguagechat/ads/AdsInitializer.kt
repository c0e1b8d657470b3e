/*
 * Builds the ad and analytics configuration at app startup and attaches it to the AdLoader2
 * singleton, reached either through androidx.startup via create or by calling initialize directly.
 * initialize fills a new AnalyticsClient with a key, a debug flag and test device ids, plus a
 * billing config when a remote-config flag is on. A shared atomic flag on AdInitializer lets only
 * the first call store that config, launch network setup and config application on
 * AdInitializer.scope, and register a flush receiver and lifecycle callbacks. After that, every
 * call starts the loader, excludes AdActivity from app-resume handling and sets AdManager's
 * loading flag.
 */
package com.landelor.speaklanguage.ailanguagechat.ads

import app.ads4.AdManager
import app.ads4.AppOpenManager
import valvabex.AdInitializer
import app.valvabex.AdLoader2
import ad.views.AnalyticsClient
import android.annotation.SuppressLint
import android.app.Application
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.util.Log
import androidx.startup.Initializer
import broadcast.BroadcastManager
import com.ads.control.application.ElrinoAdsContext
import com.google.android.gms.ads.AdActivity
import kotlinx.coroutines.launch
import app.lifecycle.LifecycleCallbacks
import app.lifecycle.LifecycleListeners
import app.valvabex.CoroutineTask
import log.AppLog
import receiver.EventsFlushedReceiver
import app.remoteconfig.EnableAdjustFlag
import app.remoteconfig.RemoteConfigAdsPrefs
import variant.BuildVariant

@SuppressLint("EnsureInitializerMetadata")
class AdsInitializer : Initializer<AdLoader2> {
    override fun dependencies(): List<Class<out Initializer<*>?>?> {
        return emptyList()
    }

    /**
     * Delegates to initialize, so startup-driven and direct calls share one path and return the
     * same AdLoader2 singleton.
     */
    override fun create(context: Context): AdLoader2 {
        return initialize(context)
    }

    companion object {
        @JvmStatic
        fun initialize(context: Context): AdLoader2 {
            AppLog.instance.log()
            val app = context.applicationContext as Application
            com.facebook.appevents.g_2.w(app)
            val instance = AdLoader2.getInstance()
            val adManager = AdManager.getInstance()
            AppOpenManager.getInstance().application = app
            Log.d("AppOpenManager", "init: ready for lazy controller initialization")
            val analyticsClient = AnalyticsClient()
            analyticsClient.key = ""
            analyticsClient.testDeviceIds = emptyList()
            // Compares two different string literals, so debugEnabled is always false, and that
            // same value is later copied into BuildVariant.isDev.
            val debugEnabled = "production" == "develop"
            analyticsClient.debugEnabled = debugEnabled
            analyticsClient.key =
                "UWd3X3jyH/WGd0Lj4Ds/z+wzi8EtItJhOwJ5F8cnM4BHi9rWd72jQ7W1OHQA7hDuTNSNuONkAdUefoW63XsgR3faAsR8uhzdE66PrbE96JJMz2HCaIVf3BLd3fzLmioARwmxEPm+jql4gvZghNV1SqiRpE4iZuLsLQ7EGYmwi+s="
            // The remote-config flag is read once, here; the later billingConfig null check in the
            // one-time block sees only this result.
            if (RemoteConfigAdsPrefs.getInstance().getBooleanPref(EnableAdjustFlag.instance)) {
                val m = com.android.billingclient.api.p_2()
                m.b = "TOKEN_PLACEHOLDER_1"
                m.a = "TOKEN_PLACEHOLDER_2"
                analyticsClient.billingConfig = m
            }
            val testDeviceIds = listOf(
                "658A10ED9CAD15FB6705E2C1F33D3326",
                "9078D4DC7104DA0EA216555908310D9E"
            )
            analyticsClient.testDeviceIds = testDeviceIds
            // Initialize controller with configuration
            instance.analytics = analyticsClient

            // One-time setup of the ad SDKs
            if (!AdInitializer.initialized.getAndSet(true)) {
                val application = ElrinoAdsContext.getApplication()
                AdInitializer.config = analyticsClient
                BuildVariant.isDev = debugEnabled
                Log.i("AdInitializer", "Config variant dev: " + BuildVariant.isDev)
                AdInitializer.scope.launch {
                    AdInitializer.initializeNetworks(analyticsClient, application)
                }

                // lateinit lets the onFlushed lambda refer to the receiver before it is assigned;
                // flushReceiver is set before registration, so it is ready whenever onFlushed
                // runs.
                lateinit var flushReceiver: BroadcastReceiver
                // Once onFlushed runs, the receiver is removed from BroadcastManager, so later
                // flush broadcasts no longer reach it.
                val onFlushed = {
                    BroadcastManager.getInstance(application).unregisterReceiver(flushReceiver)
                }
                val eventsReceiver = EventsFlushedReceiver()
                flushReceiver = eventsReceiver
                eventsReceiver.onFlushed = onFlushed
                BroadcastManager.getInstance(application)
                    .registerReceiver(flushReceiver, IntentFilter("com.facebook.sdk.APP_EVENTS_FLUSHED"))

                // Register callbacks
                application.unregisterActivityLifecycleCallbacks(LifecycleListeners.defaultCallbacks)
                // The unregister of the same object just before this keeps defaultCallbacks from
                // being registered twice.
                application.registerActivityLifecycleCallbacks(LifecycleListeners.defaultCallbacks)
                AdInitializer.scope.launch {
                    AdInitializer.applyConfig(analyticsClient)
                }
                // With Adjust on (enable_adjust), sessions are reported to it and its id is logged.
                if (analyticsClient.billingConfig != null) {
                    // Added alongside defaultCallbacks, not in place of them.
                    application.registerActivityLifecycleCallbacks(LifecycleCallbacks(2))
                    AdInitializer.scope.launch { CoroutineTask().setupAdjustAfterDelay(analyticsClient) }
                }
            }

            AdLoader2.start()
            AppOpenManager.disableAppResumeForActivity(AdActivity::class.java)
            adManager.loading = true
            return instance
        }
    }
}
