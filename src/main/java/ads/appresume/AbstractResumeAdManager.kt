/*
 * Shows a resume ad when the app process comes back to the foreground, using the process
 * lifecycle's onStart as the trigger and activity callbacks to track the current activity.
 * setEnabled attaches or detaches both observers, and attaching needs application to be set first;
 * without it registerCallbacks returns and nothing is attached. preloadAd launches a coroutine
 * that calls the subclass's loadAd and stores the ad with its load time. onStart then runs a chain
 * of blocking checks and hands a fresh ad to showAd, whose completion callback clears the stored
 * ad and starts the next preload.
 */
package ads.appresume

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.session.SessionManager
import java.lang.ref.WeakReference
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Abstract base class for app-open resume ad management.
 * Subclasses implement [loadAd] and [showAd] for specific ad types.
 */
abstract class AbstractResumeAdManager(
    val tag: String,
) : DefaultLifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * True only while both observers are attached, so registering or unregistering twice does
     * nothing.
     */
    var registered = false

    @JvmField
    var enabled = false

    /**
     * Set when a load is launched and reset after it returns, so preloadAd does not start a second
     * load meanwhile.
     */
    var loading = false
    /**
     * True from the call to showAd until its callback runs; onStart blocks another display while
     * it is set.
     */
    var showing = false

    var application: Application? = null
    /**
     * Set on create, start and resume; onActivityDestroyed clears it only for the same activity.
     */
    var activityRef: WeakReference<Activity>? = null
    var loadedAd: Any? = null
    /**
     * Epoch millis of the last successful load; 0 together with a null loadedAd means no ad is
     * held.
     */
    var loadedAtMillis: Long = 0L

    /**
     * SupervisorJob keeps one failed load from cancelling the scope, and the Main dispatcher runs
     * the field updates after loadAd on the main thread.
     */
    val scope = CoroutineScope(SupervisorJob() + Dispatchers.Main)

    fun isAdFresh(): Boolean {
        if (loadedAd == null || loadedAtMillis == 0L) return false
        // Integer division gives whole hours: loaded 3 h 59 min ago gives 3 and is fresh, 4 h 0
        // min gives 4 and is stale.
        val hours = (Date().time - loadedAtMillis) / (1000 * 60 * 60)
        return hours < 4
    }

    fun isEligible(): Boolean =
        enabled
                && !SessionManager.provider.getInstance().hasPendingItems()
                && AppResumeState.appResumeEnabled

    /** Loads the ad using the subclass's specific network call. */
    abstract suspend fun loadAd(): Result<Any>

    /** Shows the loaded ad using the subclass's specific presentation call. */
    abstract fun showAd(activity: Activity, ad: Any, callback: () -> Unit)

    /**
     * Shares the instance monitor with registerCallbacks and unregisterCallbacks, so toggling and
     * attaching cannot interleave.
     */
    @Synchronized
    fun setEnabled(enabled: Boolean) {
        if (this.enabled == enabled) return
        this.enabled = enabled
        if (enabled) registerCallbacks() else unregisterCallbacks()
        Log.d(tag, "Controller enabled: $enabled")
    }

    @Synchronized
    fun unregisterCallbacks() {
        if (!registered) return
        application?.let {
            ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
            it.unregisterActivityLifecycleCallbacks(this)
        }
        registered = false
        Log.d(tag, "Lifecycle unregistered")
    }

    @Synchronized
    fun registerCallbacks() {
        if (registered) return
        val app = application ?: return
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        app.registerActivityLifecycleCallbacks(this)
        registered = true
        Log.d(tag, "Lifecycle registered")
    }

    fun preloadAd() {
        if (!isEligible()) return
        // Premium users are only checked while an activity is present
        if (activityRef?.get() != null && SessionManager.provider.getInstance().hasPendingItems()) return
        // Skips when a load is in flight or a still-fresh ad is held.
        if (loading || isAdFresh()) return

        loading = true
        Log.d(tag, "Preloading ad")

        scope.launch {
            loadAd()
                .onSuccess {
                    loadedAd = it
                    loadedAtMillis = Date().time
                    Log.d(tag, "Ad loaded")
                }
                .onFailure {
                    Log.e(tag, "Ad loading failed", it)
                }
            // Runs after either outcome, so a failed load allows the next preloadAd to retry.
            loading = false
        }
    }

    // ── Lifecycle ─────────────────────────────────────────────────────────────

    override fun onStart(owner: LifecycleOwner) {
        Log.d(tag, "App foregrounded")
        if (!isEligible()) return

        // With no fresh ad nothing is shown now; the load started here serves the next foreground.
        if (!isAdFresh()) {
            Log.d(tag, "No ad to show, preloading")
            preloadAd()
            return
        }

        val activity = activityRef?.get() ?: run {
            Log.e(tag, "No active activity")
            return
        }

        // The first matching reason wins, so order matters: skipOneTime is consumed only when the
        // checks above it pass, e.g. a user with pending items leaves it set for the next
        // foreground.
        val block = when {
            SessionManager.provider.getInstance().hasPendingItems() -> "premium user"
            !isEligible() -> "controller disabled"
            AppResumeState.skipOneTime -> {
                AppResumeState.skipOneTime = false; "skipOneTime"
            }

            AppResumeState.disabledActivities.contains(activity.javaClass) -> "activity disabled"
            AppResumeState.fullscreenAdShowing -> "fullscreen ad showing"
            AppResumeState.disabledByClick -> "disabled by click"
            showing -> "already showing"
            else -> null
        }

        if (block != null) {
            Log.d(tag, "Blocked: $block")
            return
        }

        if (!isAdFresh()) {
            Log.d(tag, "Blocked: no ad loaded")
            return
        }
        val ad = loadedAd ?: return

        Log.d(tag, "Showing resume ad")
        // Set before showAd so an onStart arriving during the display is blocked as already
        // showing.
        showing = true

        // Clearing the ad makes each loaded ad show once; the preload then fetches the next one.
        showAd(activity, ad) {
            showing = false
            loadedAd = null
            loadedAtMillis = 0L
            preloadAd()
        }
    }

    override fun onStop(owner: LifecycleOwner) {
        Log.d(tag, "App backgrounded")
    }

    override fun onActivityCreated(activity: Activity, saved: Bundle?) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityStarted(activity: Activity) {
        activityRef = WeakReference(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        activityRef = WeakReference(activity)
        // Resuming any activity tops up the ad, so one is usually ready before the next
        // foreground.
        preloadAd()
    }

    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
    override fun onActivityDestroyed(activity: Activity) {
        // The identity check keeps a late destroy of an older activity from clearing the newer
        // one's reference.
        if (activityRef?.get() == activity) activityRef = null
    }
}
