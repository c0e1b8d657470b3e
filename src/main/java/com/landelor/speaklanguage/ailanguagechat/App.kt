/*
 * Sets up the application process in onCreate. It records the instance, configures the support,
 * rating, ads and first-open libraries, starts the dependency container, seeds remote-config
 * defaults, creates a notification channel and registers lifecycle observers. getKoin reads the
 * container from GlobalRegistry.current, which onCreate sets inside the GlobalRegistry.lock block,
 * so any earlier call takes the illegal-state path. The order matters: the container must be
 * started before AppLifecycleObserver is resolved from its root scope near the end of onCreate.
 * scope runs on the main dispatcher under a SupervisorJob, so one failing child launch does not
 * cancel its siblings.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)

package com.landelor.speaklanguage.ailanguagechat

import android.app.Application
import android.app.NotificationManager
import android.util.Log
import androidx.lifecycle.a
import androidx.lifecycle.p0_2
import app.ads4.AppOpenManager
import bootstrap.Bootstrap
import callbacks.SupportCallback
import com.elrino.firstopen.FirstOpenLauncher
import app.firstopen2.FirstOpenBuilder
import app.firstopen2.FirstOpenSettings
import app.onboarding.ObjectWrapper
import com.google.android.gms.tasks.Tasks
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.messaging.q_2
import com.landelor.speaklanguage.ailanguagechat.ads.AdsInitializer
import com.solvavan.terakit.notificationtemplate.fullscreen.TemplateFullscreenActivity
import com.solvavan.terakit.rating.RatingConfig
import com.solvavan.terakit.rating.RatingSDK
import core.DependencyGraph
import core.startEagerInstances
import core.StartupTask
import di.DependencyComponent
import executors.DirectExecutor
import injection.DependencyScope
import injection.resolve
import app.dispatch4.SwitchInvoker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import listeners.ListenerHub
import listeners.ListenerRegistry
import app.monitor.ActivityTracker
import navigation.AppLazyFactory
import app.noti.NotiViewRouter
import noti.RemoteDefaults
import app.notification.NotificationSetup
import observers.AppLifecycleObserver
import org.json.JSONException
import org.json.JSONObject
import app.remoteconfig.RemoteConfigRatePrefs
import app.remoteconfig.StarVoteOnStoreFlag
import registries.ScopeTable
import registry.GlobalRegistry
import remoteconfig.RemoteSettings
import remoteconfigdata.SettingsContainer
import setup.ModuleInstaller
import startup.StartupInitializer
import support.SupportKit

class App : Application(), DependencyComponent {
    val scope = CoroutineScope(SupervisorJob().plus(Dispatchers.Main))
    val koinLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, AppLazyFactory(this, 5))

    /**
     * Returns the container once it has been published; otherwise it calls throwIllegalState, and
     * returns null only if that call returns normally.
     */
    override fun getKoin(): DependencyGraph? {
        val koin = GlobalRegistry.current
        if (koin != null) {
            return koin
        }
        okio.a_2.throwIllegalState("KoinApplication has not been started")
        return null
    }

    override fun onCreate() {
        super.onCreate()
        NotificationSetup.notifyLogger = SwitchInvoker(this, 10)
        instance = this
        StartupInitializer.init(this)
        com.facebook.appevents.g_2.w(this)
        val appName = getString(R.string.app_name)
        // The SupportKit.initialized guard runs the foundation-context and analytics assignment at
        // most once per process, while the version, name, email and callback fields below are
        // rewritten on every onCreate.
        if (!SupportKit.initialized) {
            SupportKit.initialized = true
            foundation.FoundationContext.application = this
            val analytics = FirebaseAnalytics.getInstance(this)
            com.bumptech.glide.e_2.b = analytics
        }
        SupportKit.versionCode = 3
        SupportKit.versionName = "1.0.1"
        SupportKit.appName = appName
        SupportKit.supportEmail = "support@company.example"
        SupportKit.callback = SupportCallback(8)
        // Rating SDK
        RatingSDK.setLoggingEnabled(false)
        // The rating threshold comes from the remote-config long preference for
        // StarVoteOnStoreFlag, narrowed with toInt.
        RatingSDK.configure(
            RatingConfig(
                RemoteConfigRatePrefs.getInstance().getLongPref(StarVoteOnStoreFlag.instance).toInt(),
                "support@company.example"
            )
        )

        AdsInitializer()
        AdsInitializer.initialize(this)

        val builder = FirstOpenBuilder(ObjectWrapper(this, 14))
        builder.label = "support@company.example"
        val launchConfig = FirstOpenSettings(builder)
        // The first configuration wins: if sessionStore is already set, the newly built
        // launchConfig is dropped and only a debug line is logged.
        if (FirstOpenLauncher.sessionStore != null) {
            Log.d("FO_FirstOpenSDK", "FirstOpenSDK already configured. Ignoring configure() call.")
        } else {
            FirstOpenLauncher.sessionStore = launchConfig
            FirstOpenLauncher.adHelper = launchConfig.source
            val application = com.facebook.appevents.g_2.d
            // If throwIllegalState returns, onCreate returns here and skips all later setup,
            // including the container start.
            if (application == null) {
                okio.a_2.throwIllegalState("FirstOpenContext not initialized. Ensure FirstOpenInitProvider is registered in AndroidManifest.")
                return
            }
            application.registerActivityLifecycleCallbacks(app.lifecycle.LifecycleCallbacks(1))
            Log.d("FO_FirstOpenSDK", "FirstOpenSDK configured via FirstOpenConfig")
        }

        val moduleInstaller = ModuleInstaller(this, 16)
        // The check-and-set runs under GlobalRegistry.lock, so two starts cannot both install a
        // container, and a second start throws q_2. The container is published before modules are
        // installed and eager instances are created, so code run by those steps can already reach
        // getKoin.
        synchronized(GlobalRegistry.lock) {
            val bootstrap = Bootstrap()
            if (GlobalRegistry.current != null) {
                throw q_2("A Koin Application has already been started", 0)
            }
            GlobalRegistry.current = bootstrap.container
            moduleInstaller.invoke(bootstrap)
            bootstrap.container.startEagerInstances()
        }
        @Suppress("UNCHECKED_CAST")
        scope.launch(block = StartupTask(this, null, 3) as suspend CoroutineScope.() -> Unit)
        registerActivityLifecycleCallbacks(ActivityTracker.instance)
        val router = NotiViewRouter()
        val hub = ListenerRegistry.hub.value as ListenerHub
        hub.listeners.add(router)

        // Remote config defaults: byte arrays become strings, everything else its toString()
        val remoteSettings = RemoteSettings.getInstance()
        val defaults = RemoteDefaults.map as Map<*, *>
        val map = HashMap<String, String>()
        for (entry in defaults.entries) {
            val value = entry.value
            // Example: a ByteArray holding the bytes of "abc" becomes "abc" through String(value),
            // an Int 5 becomes "5", and a null value becomes "null". A key that is not a String
            // makes the cast throw.
            if (value is ByteArray) {
                map[entry.key as String] = String(value)
                continue
            }
            map[entry.key as String] = value.toString()
        }
        // On a JSONException the error is logged and container becomes null, so no defaults are
        // written; the Tasks.forResult result is discarded.
        val container = try {
            val containerBuilder = SettingsContainer.newBuilder()
            containerBuilder.defaults = JSONObject(map as Map<*, *>)
            containerBuilder.build()
        } catch (e: JSONException) {
            Log.e("FirebaseRemoteConfig", "The provided defaults map could not be processed.", e)
            Tasks.forResult<Void>(null)
            null
        }
        if (container != null) {
            // The success continuation runs on DirectExecutor, that is, on whichever thread
            // completes the put.
            remoteSettings.defaultsCache.put(container).onSuccessTask(DirectExecutor.INSTANCE, okio.a_2(27) as com.google.android.gms.tasks.SuccessContinuation<SettingsContainer, Void>)
        }

        com.solvavan.terakit.notification.a_2.b(
            "hide_app_reminder",
            getString(R.string.noti_hide_app_channel_name),
            NotificationManager.IMPORTANCE_HIGH,
            getString(R.string.noti_hide_app_channel_desc)
        )
        // The non-null assertion relies on the container having been started in the locked block
        // above.
        val rootScope: DependencyScope = (getKoin()!!.scopeRegistry as ScopeTable).rootScope
        val myEventTracker = rootScope.resolve(AppLifecycleObserver::class, null, null) as AppLifecycleObserver
        p0_2.i.f.a(myEventTracker)
        AppOpenManager.getInstance()
        // Keeps the app-open resume ad from showing over the full-screen template activity.
        AppOpenManager.disableAppResumeForActivity(TemplateFullscreenActivity::class.java)
    }

    companion object {
        /**
         * Being lateinit, reading it before onCreate assigns it throws
         * UninitializedPropertyAccessException.
         */
        lateinit var instance: App
    }
}
