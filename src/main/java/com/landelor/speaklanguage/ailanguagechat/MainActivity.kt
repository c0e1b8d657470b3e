/*
 * Hosts the main screen. Presenter state is drawn through ComposeContent, and presenter effects
 * become navigation in onNavigate. On a fresh create, a destination from the launching intent (an
 * explicit extra, else an app-shortcut action) opens a screen or selects the vocab tab.
 * requestNotificationPermissionIfNeeded shows ads and then at most one primer, either for
 * notification permission or for full-screen intents, through PermissionPrimerActivity; its
 * dismiss and grant handlers go into static fields on c_2 instead of the intent. primerShown on
 * the NotificationPrimer blocks further primers until onStop clears it.
 */
package com.landelor.speaklanguage.ailanguagechat

import analytics.EventLogger
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import androidx.compose.runtime.*
import androidx.compose.runtime.u1_2
import androidx.lifecycle.a
import app.ads4.AppOpenManager
import com.facebook.appevents.i_2
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.chathistory.ChatHistoryActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.settings.SettingsActivity
import com.landelor.speaklanguage.ailanguagechat.presenter.feature.norlevio.NorleVioActivity
import com.solvavan.terakit.notificationtemplate.permission.PermissionPrimerActivity
import compat.PermissionCompat
import destinations.Destination
import grant.GrantedAction
import home.AdGatedNavigation
import home.ChatHistoryEvent
import home.MainEffect
import home.MainPresenter
import main.tabs.MainState
import main.tabs.MainTab
import home.SelectTabEvent
import home.SettingsEvent
import home.SpeakingTestEvent
import app.flow2.ActivityAction as MainActivityAction
import app.flow2.MainProvider as MainLazyProvider
import homeactions.NavigationCallback
import app.flow2.ScopedProvider as QualifiedAdProvider
import mvi.ScreenEffect
import mvi.ScreenPresenter
import mvi.ScreenState
import app.nativead.NativeAdHelper
import app.callbacks.AdNavigator
import app.notification.NotificationSetup
import permissiontype.PrimerType
import notification.NotificationPrimer
import preferences.PreferencesHolder
import notification.NotificationChannels as PermissionContext
import primer.PrimerDismissHandler
import primer.PrimerMode
import primer.PrimerResultHandler
import qualifiers.NamedQualifier
import screen.BaseScreenActivity
import setup.ContentRestarter

class MainActivity : BaseScreenActivity() {

    /**
     * Uses LazyThreadSafetyMode.NONE, so the first read must happen on a single thread, unlike the
     * synchronized lazies below.
     */
    val presenterLazy = lazy(LazyThreadSafetyMode.NONE, MainLazyProvider(this, 2))
    val notificationPrimerLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainLazyProvider(this, 0))
    val permissionHelperLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainLazyProvider(this, 1))
    /**
     * Each native ad helper is resolved with its own NamedQualifier; all three are shown on every
     * call to requestNotificationPermissionIfNeeded.
     */
    val nativeChatHistoryAdLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        QualifiedAdProvider(this, NamedQualifier("nativeChatHistory"), 0)
    )
    val nativeNorleVioAdLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        QualifiedAdProvider(this, NamedQualifier("nativeSpeakTest"), 1)
    )
    val nativeTopicDetailAdLazy = lazy(
        LazyThreadSafetyMode.SYNCHRONIZED,
        QualifiedAdProvider(this, NamedQualifier("nativeTopicDetail"), 2)
    )

    override fun renderContent(state: ScreenState, onEvent: Function1<*, *>, composer: t_2, changed: Int) {
        ComposeContent(state as MainState, onEvent, composer, changed)
    }

    override val presenter: ScreenPresenter
        get() = presenterLazy.value as MainPresenter

    override fun onNavigate(event: ScreenEffect) {
        val effect = event as MainEffect
        when (effect) {
            // Only AdGatedNavigation goes through AdNavigator with a NavigationCallback; the other
            // effects start their activity directly.
            AdGatedNavigation -> AdNavigator.navigateWithAd(this, NavigationCallback(this, 0))

            ChatHistoryEvent -> startActivity(
                Intent(this, ChatHistoryActivity::class.java)
            )

            SettingsEvent -> startActivity(
                Intent(this, SettingsActivity::class.java)
            )

            SpeakingTestEvent -> startActivity(
                Intent(this, NorleVioActivity::class.java)
            )
        }
    }

    override fun requestNotificationPermissionIfNeeded() {
        // The interstitial and the native ads are shown on every call, before any primer check and
        // even when primerShown is already true.
        AdNavigator.showInterstitial(this)
        (nativeChatHistoryAdLazy.value as NativeAdHelper).showAd(this)
        (nativeNorleVioAdLazy.value as NativeAdHelper).showAd(this)
        (nativeTopicDetailAdLazy.value as NativeAdHelper).showAd(this)
        val notificationPrimer = notificationPrimerLazy.value as NotificationPrimer
        val sdkInt = notificationPrimer.sdkInt
        val preferenceStore: PreferencesHolder = notificationPrimer.prefsStore
        val permissionContext: PermissionContext = notificationPrimer.permissionContext
        // Once primerShown is set, later calls skip every primer until onStop resets it.
        if (!notificationPrimer.primerShown) {
            val notificationsEnabled = com.solvavan.terakit.notification.a_2.c(permissionContext.context)
            // The rationale is only queried while notifications are disabled; when they are
            // enabled the value is false.
            val shouldShowRationale = if (notificationsEnabled) false
            else PermissionCompat.shouldShowRationale(this, "android.permission.POST_NOTIFICATIONS")
            val askedCount = preferenceStore.prefs.getInt("noti_asked_count", 0)
            val preferences: SharedPreferences = preferenceStore.prefs
            // Example: with notifications disabled, sdkInt 33, askedCount 2 and no rationale, the
            // mode is SHOW_PRIMER_TO_SETTINGS; with askedCount 1 it is SHOW_PRIMER_THEN_DIALOG;
            // with sdkInt 32 it is NONE.
            val mode = if (notificationsEnabled) PrimerMode.NONE
            else if (sdkInt < 33) PrimerMode.NONE
            else if (askedCount >= 2 && !shouldShowRationale) PrimerMode.SHOW_PRIMER_TO_SETTINGS
            else PrimerMode.SHOW_PRIMER_THEN_DIALOG
            // Any mode other than NONE opens a primer here, and only if the session flag is
            // unset. NONE falls through to the full-screen check.
            if (mode != PrimerMode.NONE && !preferences.getBoolean("noti_primer_shown_session", false)) {
                notificationPrimer.primerShown = true
                EventLogger.log("pu_noti_view")
                // The result and dismiss handlers share this single AtomicBoolean.
                val flag = java.util.concurrent.atomic.AtomicBoolean()
                val onResult = PrimerResultHandler(flag, notificationPrimer, 1)
                val onDismiss = PrimerDismissHandler(flag, notificationPrimer, 1)
                val primerType = PrimerType.Notification
                val onGranted = GrantedAction(6, permissionContext, onResult)
                val redirectIntent = Intent(this, MainActivity::class.java)
                redirectIntent.addFlags(603979776)
                // The handlers travel through static fields, not the intent, so a later primer
                // launch overwrites the ones set here.
                com.bumptech.glide.c_2.a = onDismiss
                com.bumptech.glide.c_2.b = onGranted
                val primerIntent = Intent(this, PermissionPrimerActivity::class.java)
                primerIntent.putExtra("terakit_primer_type", primerType.name)
                // Message, allow, deny and icon are all passed as null strings.
                primerIntent.putExtra("terakit_primer_message", null as String?)
                primerIntent.putExtra("terakit_primer_allow", null as String?)
                primerIntent.putExtra("terakit_primer_deny", null as String?)
                primerIntent.putExtra("terakit_primer_icon", null as String?)
                // The redirect intent back to MainActivity is carried as a Parcelable extra for
                // the primer to use after a grant.
                primerIntent.putExtra("terakit_primer_granted_redirect_intent", redirectIntent)
                startActivity(primerIntent)
                // Returning here makes the full-screen check unreachable in the same call, so at
                // most one primer starts.
                return
            }
            // Reached when the mode is NONE or the session flag is already set; this branch does
            // not read the session flag.
            if (notificationPrimer.shouldRequestFullScreen.invoke() as Boolean) {
                val fullScreenRequested = preferences.getBoolean("fsi_requested", false)
                val fullScreenAccess = NotificationSetup.canUseFullScreenIntent()
                // Example: on sdkInt 34 with notifications enabled, fsi_requested false and no
                // full-screen permission, the full-screen primer opens; if any one of these
                // differs, nothing is shown.
                if (sdkInt >= 34 && notificationsEnabled && !fullScreenRequested && !fullScreenAccess) {
                    notificationPrimer.primerShown = true
                    EventLogger.log("pu_full_scr_noti_view")
                    val flag = java.util.concurrent.atomic.AtomicBoolean()
                    val onResult = PrimerResultHandler(flag, notificationPrimer, 0)
                    val onDismiss = PrimerDismissHandler(flag, notificationPrimer, 0)
                    val primerType = PrimerType.FullScreenIntent
                    val onGranted = GrantedAction(7, permissionContext, onResult)
                    val redirectIntent = Intent(this, MainActivity::class.java)
                    redirectIntent.addFlags(603979776)
                    com.bumptech.glide.c_2.a = onDismiss
                    com.bumptech.glide.c_2.b = onGranted
                    val primerIntent = Intent(this, PermissionPrimerActivity::class.java)
                    primerIntent.putExtra("terakit_primer_type", primerType.name)
                    primerIntent.putExtra("terakit_primer_message", null as String?)
                    primerIntent.putExtra("terakit_primer_allow", null as String?)
                    primerIntent.putExtra("terakit_primer_deny", null as String?)
                    primerIntent.putExtra("terakit_primer_icon", null as String?)
                    primerIntent.putExtra("terakit_primer_granted_redirect_intent", redirectIntent)
                    startActivity(primerIntent)
                }
            }
        }
    }

    fun ComposeContent(state: MainState, onEvent: Function1<*, *>, composer: androidx.compose.runtime.m_2, changed: Int) {
        val composerImpl = composer as t_2
        composerImpl.X(735917688)
        var dirty: Int
        // When the caller's changed bits do not settle state or onEvent, the composer is asked
        // about each value and the matching bits are ORed into dirty; only the masked dirty bits
        // reach mainScreen.
        if ((changed and 6) == 0) {
            dirty = (if (composerImpl.f(state)) 4 else 2) or changed
        } else {
            dirty = changed
        }
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composerImpl.h(onEvent)) 32 else 16)
        }
        if (composerImpl.N(dirty and 1, (dirty and 0x13) != 18)) {
            main.tabs.mainScreen(state, onEvent, composerImpl, dirty and 0x7e)
        } else {
            composerImpl.Q()
        }
        val recomposeScope: u1_2? = composerImpl.r()
        if (recomposeScope != null) {
            // The restarter receives the original changed value, not dirty, together with state
            // and onEvent.
            recomposeScope.d = ContentRestarter(changed, 14, this, state, onEvent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        i_2.f(onBackPressedDispatcher, this, MainActivityAction(this, 1), 2)

        // Destinations are handled only on a fresh create; after recreation the extras are just
        // removed, so restoring the activity does not open the target screen a second time.
        if (savedInstanceState == null) {
            AppOpenManager.disableAdResumeByClick()

            // check intent from enum -> app shortcut
            val mainDestination = intent.getStringExtra("extra_main_destination")
            // An explicit destination extra takes precedence; the shortcut extra is read (and
            // removed) only when no entry matches. Example: KEY_ARG_APP_SHORTCUT "AI_VOCAB"
            // dispatches SelectTabEvent(MainTab.VOCAB).
            var destination = Destination.entries.find { item ->
                item.intentValue == mainDestination
            }
            // Removing the extras leaves later reads of this intent without them.
            intent.removeExtra("extra_main_destination")
            if (destination == null) {
                val shortcutAction = intent.getStringExtra("KEY_ARG_APP_SHORTCUT")
                destination = when (shortcutAction) {
                    "AI_CHAT" -> Destination.ChatHistory
                    "AI_VOCAB" -> Destination.Vocab
                    "AI_SPEAKING" -> Destination.Speaking
                    else -> null
                }
                intent.removeExtra("KEY_ARG_APP_SHORTCUT")
            }
            when (destination) {
                Destination.ChatHistory -> startActivity(
                    Intent(this, ChatHistoryActivity::class.java)
                )

                Destination.Vocab -> (presenterLazy.value as MainPresenter).dispatch(SelectTabEvent(MainTab.VOCAB))

                Destination.Speaking -> startActivity(
                    Intent(this, NorleVioActivity::class.java)
                )

                else -> {
                }
            }
        } else {
            intent.removeExtra("extra_main_destination")
            intent.removeExtra("KEY_ARG_APP_SHORTCUT")
        }
        val action = MainActivityAction(this, 0)
        lifecycle.a(androidx.lifecycle.g_2(4, this, action))
    }

    /**
     * Clearing primerShown lets the next requestNotificationPermissionIfNeeded consider a primer
     * again, for example after returning from PermissionPrimerActivity.
     */
    override fun onStop() {
        super.onStop()
        (notificationPrimerLazy.value as NotificationPrimer).primerShown = false
    }
}
