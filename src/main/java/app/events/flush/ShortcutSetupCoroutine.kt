/*
 * Runs one of two startup jobs chosen by kind, and the splash activity's onCreate launches both.
 * Kind 0 preloads up to three onboarding image URLs from remote config into Glide's cache, but
 * only in the splash-ad or native-splash flows. Other kinds turn the more-action config, shared
 * through MoreActionConfigHolder, into launcher dynamic shortcuts. The stored flow mode may
 * re-point the feature shortcuts at the hosting activity, and a remote flag may append an
 * uninstall shortcut.
 */
package app.events.flush

import android.content.Context
import android.content.Intent
import android.content.pm.ShortcutInfo
import android.content.pm.ShortcutManager
import android.graphics.drawable.Icon
import ads.config.SplashMode
import app.config.flags.FlowMoreAction
import app.config.flags.FlowUninstall
import app.config.flags.RemoteConfigStore
import app.config.flags.UiImageOb1
import app.config.flags.UiImageOb2
import app.config.flags.UiImageOb3
import com.elrino.firstopen.template1.moreaction.model.MoreAction
import com.bumptech.glide.Glide
import kotlinx.coroutines.CoroutineScope
import locale.LocaleContext
import moreactions.MoreActionConfigHolder
import moreactions.MoreActionXmlParser
import splashflow.SplashFlow

class ShortcutSetupCoroutine(
    private val context: SplashActivity2,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> {
                // ====== OB loading via RC ======
                if (SplashFlow.isSplashAdFlow() || SplashFlow.isNativeSplashFlow()) {
                    // Walks i = 1, 2, 3, one per onboarding image key, so the else branch is never
                    // reached.
                    for (i in 1 until 4) {
                        // A remote config failure becomes an empty string, which the blank check
                        // skips, so one bad key does not stop the other preloads.
                        val url = runCatching {
                            when (i) {
                                1 -> RemoteConfigStore.getRemoteString(UiImageOb1.INSTANCE)
                                2 -> RemoteConfigStore.getRemoteString(UiImageOb2.INSTANCE)
                                3 -> RemoteConfigStore.getRemoteString(UiImageOb3.INSTANCE)
                                else -> ""
                            }
                        }.getOrDefault("")
                        if (!url.isBlank()) {
                            // Preloads with the application context, so the request is not bound
                            // to the splash activity's lifecycle.
                            Glide.with(context.applicationContext)
                                .asDrawable()
                                .load(url)
                                .diskCacheStrategy(jc.p_2.c)
                                .preload()
                        }
                    }
                }
            }
            else -> {
                val activityClass = context.javaClass
                // Parses the XML only when no config is cached and stores the result, so later
                // readers such as the source lookup in onCreate reuse it.
                var config = MoreActionConfigHolder.config
                if (config == null) {
                    config = MoreActionXmlParser.loadConfig(context)
                    MoreActionConfigHolder.config = config
                }
                // If parsing yields null, no shortcuts are published or changed.
                if (config != null) {
                    var features: List<MoreAction.Feature> = config.features
                    // Reads the stored mode; a blank or unknown value falls back to the key's default
                    val mode = runCatching {
                        val preferences = RemoteConfigStore.getPreferences()
                        val defaultValue = FlowMoreAction.INSTANCE.defaultValue
                        val stored = preferences.getString(FlowMoreAction.INSTANCE.key, defaultValue.remoteValue)
                            ?.takeUnless { it.isBlank() }
                            ?: defaultValue.remoteValue
                        SplashMode.values().firstOrNull { it.remoteValue == stored } ?: defaultValue as Enum<*>
                    }.getOrNull()
                    // An exception while reading gives null, which also falls back to the default.
                    // Only SHOW_SPLASH re-points every feature shortcut at this activity's class.
                    if ((mode ?: FlowMoreAction.INSTANCE.defaultValue as Enum<*>) as SplashMode == SplashMode.SHOW_SPLASH) {
                        features = features.map { it.copy(navigateTargetClass = activityClass) }
                    }
                    var actions: List<MoreAction> = features
                    // The uninstall shortcut is appended last, and only when both the config's
                    // uninstallEnabled and the remote FlowUninstall flag are true. Both of its
                    // classes become this activity.
                    if (config.uninstallEnabled) {
                        if (RemoteConfigStore.getRemoteBoolean(FlowUninstall.INSTANCE)) {
                            val uninstall = config.uninstall.copy(
                                targetActivity = activityClass,
                                navigateTargetClass = activityClass
                            )
                            actions = actions + uninstall
                        }
                    }
                    // An empty list skips setDynamicShortcuts, so shortcuts published earlier stay
                    // as they were.
                    if (actions.isNotEmpty()) {
                        val shortcutManager = context.getSystemService(ShortcutManager::class.java)
                        if (shortcutManager != null) {
                            var localized: Context = context
                            try {
                                // Takes the language of the system "android" package's resources,
                                // so labels and icons resolve in the device language. Any failure
                                // keeps the activity's own context.
                                val resources = localized.packageManager.getResourcesForApplication("android")
                                val language = resources.configuration.locale.language
                                localized = LocaleContext.wrap(localized, language, false)
                            } catch (e: Exception) {
                                // keeps the activity's own context
                            }
                            val shortcuts = actions.map { action ->
                                val builder = ShortcutInfo.Builder(localized, action.id)
                                    .setShortLabel(action.name)
                                    .setLongLabel(action.name)
                                    .setIcon(Icon.createWithResource(localized, action.iconRes))
                                // The intent opens navigateTargetClass and carries the action id
                                // and the targetActivity class name. onCreate reads
                                // KEY_ARG_APP_SHORTCUT back to choose the launch source.
                                val intent = Intent(localized, action.navigateTargetClass)
                                intent.action = "android.intent.action.VIEW"
                                intent.putExtra("KEY_ARG_APP_SHORTCUT", action.id)
                                intent.putExtra("TARGET_CLASS_ARG_APP_SHORTCUT", action.targetActivity.name)
                                // NEW_TASK with CLEAR_TASK starts the shortcut in a fresh task and
                                // drops any activities already in it.
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                builder.setIntent(intent).build()
                            }
                            // Replaces the whole set of dynamic shortcuts with this list.
                            shortcutManager.setDynamicShortcuts(shortcuts)
                        }
                    }
                }
            }
        }
    }
}
