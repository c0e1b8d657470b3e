/*
 * Drives one native ad slot. Each request emitted on adRequestFlow shows a shimmer placeholder at
 * once and, after the configured debounce, starts a load. That load first polls the shared
 * AdManager preloader for adUnitId and otherwise falls back to adSource. Every outcome is written
 * into loadState, whose collectors choose a layout for a loaded result and toggle container and
 * shimmer visibility. A load-failure listener, plus a message listener for collapsible ads, feeds
 * back into startLoadAd through canReload, which throttles automatic reloads. All collectors run
 * in the owner's lifecycleScope.
 */
package app.nativead2

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.widget.FrameLayout
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.ads.control.helper.AdOptionVisibility
import com.ads.control.helper.adnative.NativeCollapsibleType
import com.facebook.shimmer.ShimmerFrameLayout
import app.lifecycle.CompositeLifecycleListener
import app.lifecycle.ListenerRegistry
import app.nativead2.collapsible.CollapsibleAdCallback
import app.nativead2.view.ViewState
import app.request.PendingRequest
import app.ui.helpers.ViewUtils
import app.webmessage.MessageListener
import app.util2.ActivityResultHolder
import app.valvabex.AdEventObserver
import ads.core.AdsSdk
import ads.preload.AdManager
import ads.preload.NativeAdQueue
import ads.nativestate.NativeAdState
import ads.request.AdLoadRequest
import ads.request.FallbackAdRequest
import ads.request.NativeAdLoadRequest
import ads.result.AdLoadResult
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicInteger

open class NativeAdController(
    val context: Context,
    @JvmField val lifecycleOwner: LifecycleOwner,
    val adConfig: CollapsibleNativeAd
) : AdsHelper(context, lifecycleOwner, adConfig) {

    /**
     * Central state of the slot: collectors react to AdLoadResult values and to Loading, and
     * canReload and requestAd read it to refuse overlapping loads.
     */
    val loadState: MutableStateFlow<AdScope>
    private val adManager: AdManager
    val callbackList: ListenerRegistry
    /**
     * Composite over callbackList, built once in init; the same instance is added to and removed
     * from preloaders, so setAdUnitId can move it between unit ids.
     */
    private val loadCallback: CompositeLifecycleListener
    var adUnitId: String
    var adContainer: FrameLayout? = null
        private set
    @JvmField
    var shimmerLayout: ShimmerFrameLayout? = null
    @JvmField
    internal var loadedAd: NativeAdState? = null
    var pendingRequest: PendingRequest? = null
    private val requestTracker: NativeAdQueue
    var useShimmer: Boolean = false
    private val activeRequests = AtomicInteger(0)
    private var isPaused = false
    var viewState: ViewState? = null
    var isAdRendered = false
    /**
     * Stamped when a load starts or when the offline failure is reported; canReload measures the
     * reload interval from it.
     */
    var lastLoadTimeMillis: Long = 0L
    /**
     * Hidden mode that setVisibilityFor applies when a view should not show.
     */
    var visibility: AdOptionVisibility = AdOptionVisibility.GONE
    /**
     * Lazy, so the overridable createAdSource is first called from init when adSource's registry
     * is needed.
     */
    val adSource by lazy { createAdSource() }
    private val reloadIntervalMs: Long

    init {
        callbackList = ListenerRegistry()
        adManager = AdManager.getInstance()
        loadState = MutableStateFlow<AdScope>(AdScope.Idle)
        loadCallback = ListenerRegistry.createComposite(callbackList, false, 3)

        // For a LandaRenAdConfig the id is derived from both units' ids; otherwise it is the
        // single ad unit's id.
        adUnitId = if (adConfig is LandaRenAdConfig) {
            com.mbridge.msdk.dycreator.baseview.a_2.i(adConfig.getFirst().adUnitId, adConfig.getSecond().adUnitId)
        } else {
            adConfig.adUnit.adUnitId
        }
        requestTracker = NativeAdQueue()
        useShimmer = true

        // Only collapsible ads get a main-thread message listener that reloads when canReload
        // allows, plus a CollapsibleAdCallback bound to this controller.
        if (adConfig.type == NativeCollapsibleType.COLLAPSIBLE) {
            val handler = Handler(Looper.getMainLooper())
            callbackList.addListener(MessageListener(handler) {
                if (canReload()) {
                    startLoadAd()
                }
            })
            callbackList.addListener(CollapsibleAdCallback(this, this))
        }

        // If no preloader exists yet for this id, only adSource receives loadCallback.
        adManager.getAd(adUnitId)?.callbacks?.addListener(loadCallback)
        adSource.callbackRegistry.addListener(loadCallback)
        // The preloaders outlive the slot, so its listener leaves them when the owner is destroyed.
        lifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adManager.getAd(adUnitId)?.callbacks?.removeListener(loadCallback)
            }
        })

        // Shows the placeholder for every emitted request without waiting for the debounce, unless
        // a shimmer already exists.
        adRequestFlow.onEach {
            if (shimmerLayout == null) {
                adContainer?.let { showShimmer(it) }
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Requests arriving within adConfig.debounce of each other collapse into a single
        // startLoadAd call.
        adRequestFlow.debounce(adConfig.debounce).onEach {
            startLoadAd()
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Only AdLoadResult states carry an ad; Idle, Loading and None are ignored here.
        loadState.onEach { state ->
            if (state is AdLoadResult) {
                resolveLoadState(state)
            }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // The container shows when a request is possible or an ad is held; the shimmer shows only
        // while the state is Loading.
        loadState.onEach { state ->
            adContainer?.let { setVisibilityFor(it, canRequestAd() || loadedAd != null) }
            shimmerLayout?.let { setVisibilityFor(it, state is AdScope.Loading) }
        }.launchIn(lifecycleOwner.lifecycleScope)

        // Retries after any reported load failure, but only through canReload, so a failure inside
        // the reload interval is not retried.
        callbackList.addListener(object : AdEventObserver() {
            override fun onLoadFailed(errorBundle: ActivityResultHolder?) {
                if (canReload()) {
                    startLoadAd()
                }
            }
        })

        // Minimum gap between a load start and an automatic reload; the listeners above read it
        // only when they fire, after init has finished.
        reloadIntervalMs = 3000L  // 3 seconds
    }

    /**
     * Three outcomes. If canRequestAd holds, the state becomes Loading and a coroutine tries the
     * preloader, then adSource, ending in the result or in Idle when both give null. If offline,
     * every listener gets onLoadFailed with code 3. Otherwise the state becomes None.
     */
    private fun startLoadAd() {
        if (canRequestAd()) {
            loadState.update { AdScope.Loading }
            lifecycleOwner.lifecycleScope.launch {
                lastLoadTimeMillis = System.currentTimeMillis()
                val result = pollOrAwaitAdNative() ?: adSource.load(context)
                loadState.value = result ?: AdScope.Idle
            }
            return
        }
        if (!isOnline()) {
            // Stamping the time first means the failure listener from init sees less than
            // reloadIntervalMs elapsed and does not reload at once.
            lastLoadTimeMillis = System.currentTimeMillis()
            callbackList.listeners.forEach { listener ->
                (listener as AdEventObserver).onLoadFailed(ActivityResultHolder("No internet connected", 3))
            }
        } else {
            loadState.update { AdScope.None }
        }
    }

    /**
     * Chooses the layout when the config items are non-empty and the ad holds a native ad: the
     * kind from NativeMediation.fromNativeAd looks up a layout in items. A missing entry, empty
     * items or a null ad fall back to adConfig.layoutId. The ad is then stored, and the shimmer is
     * swapped for the container on lifecycleScope.
     */
    fun resolveLoadState(result: AdLoadResult) {
        val adState = result.nativeAd
        val data = adConfig
        val variant = adState.nativeAd
        val allItems = data.items
        val layoutId: Int
        if (!allItems.isEmpty() && variant != null) {
            val formatKind = NativeMediation.fromNativeAd(variant)
            val match = allItems[formatKind] as Int?
            if (match != null) {
                Log.d("NativeAdHelper", "show with mediation ${formatKind.name}")
                layoutId = match
            } else {
                layoutId = data.layoutId
            }
        } else {
            layoutId = data.layoutId
        }
        adState.layoutId = layoutId
        loadedAd = adState
        lifecycleOwner.lifecycleScope.launch {
            shimmerLayout?.let { setVisibilityFor(it, false) }
            adContainer?.let { setVisibilityFor(it, true) }
        }
    }

    /**
     * Returns null when no preloader is registered for the id or its poll yields nothing, which
     * sends startLoadAd on to adSource.load.
     */
    open suspend fun pollOrAwaitAdNative(): AdLoadResult? {
        if (adManager.getAd(adUnitId) == null) {
            return null
        }
        val result = adManager.getAd(adUnitId)?.poll()
        if (result != null) {
            logMessage("pollOrAwaitAdNative")
            return result
        }
        return null
    }

    /**
     * Clears isActiveState only if it was true, which makes canReload refuse automatic reloads,
     * and resets the state to Idle on lifecycleScope.
     */
    fun cancelLoad() {
        logMessage("cancel() called")
        isActiveState.compareAndSet(true, false)
        lifecycleOwner.lifecycleScope.launch {
            loadState.value = AdScope.Idle
        }
    }

    /**
     * When loaded is true the view is always VISIBLE; otherwise the visibility field picks GONE or
     * INVISIBLE.
     */
    fun setVisibilityFor(view: View, loaded: Boolean) {
        view.visibility = if (loaded) {
            View.VISIBLE
        } else {
            when (visibility) {
                AdOptionVisibility.GONE -> View.GONE
                AdOptionVisibility.INVISIBLE -> View.INVISIBLE
            }
        }
    }

    /**
     * All four conditions must hold: not Loading, more than reloadIntervalMs since
     * lastLoadTimeMillis, canReloadAd, and isActiveState set. For example, a failure 1200 ms after
     * a load start gives 1200 < 3000, so no reload happens; exactly 3000 ms also fails because the
     * check is strict. Each failed condition is logged on its own, in debug mode only.
     */
    fun canReload(): Boolean {
        val elapsedTime = System.currentTimeMillis() - lastLoadTimeMillis
        val timeElapsed = elapsedTime > reloadIntervalMs
        val helperCanReload = canReloadAd()
        val active = isActiveState.get()
        val isLoading = loadState.value is AdScope.Loading

        val req = !isLoading && timeElapsed && helperCanReload && active
        if (!req) {
            if (isLoading) {
                logReloadSkip("Reload not execute because isLoadingAd = $isLoading")
            }
            if (!timeElapsed) {
                logReloadSkip("Reload not execute because conditionTimeLoadAd($elapsedTime ms) < $reloadIntervalMs ms")
            }
            if (!helperCanReload) {
                logReloadSkip("Reload not execute because nativeAdHelper.canReloadAd = $helperCanReload")
            }
            if (!active) {
                logReloadSkip("Reload not execute because isActiveState = $active")
            }
        }
        return req
    }

    private fun logReloadSkip(message: String) {
        if (AdsSdk.getInstance().isDebug) {
            Log.e("CONDITION_RELOAD_FAIL".uppercase(), message)
        }
    }

    open fun createAdSource(): AdLoadRequest {
        return if (adConfig is LandaRenAdConfig) {
            NativeAdLoadRequest(adConfig.getFirst(), adConfig.getSecond(), adConfig.hidden, adConfig.layoutId)
        } else {
            FallbackAdRequest(adConfig.adUnit, adConfig.layoutId)
        }
    }

    /**
     * Shows the shimmer at once if none exists, then emits the request. While a load is in
     * progress the request is dropped with a log, not queued.
     */
    fun requestAd(param: AdRequestType) {
        if (shimmerLayout == null && adContainer != null) {
            showShimmer(adContainer!!)
        }
        if (loadState.value !is AdScope.Loading) {
            lifecycleOwner.lifecycleScope.launch {
                adRequestFlow.emit(param)
            }
        } else {
            logMessage("Previous request not finish, cancel new request")
        }
    }

    /**
     * canReload is written to both isPaused and reloadEnabled. The listener is removed before
     * adUnitId changes because the removal looks up the preloader by the current id.
     */
    fun setAdUnitId(unitId: String, canReload: Boolean) {
        isPaused = canReload
        reloadEnabled.set(canReload)
        adManager.getAd(adUnitId)?.callbacks?.removeListener(loadCallback)
        adUnitId = unitId
        // The load callback moves from the old unit id's preloader to the new one's. Later polls
        // and reload checks use this id.
        adManager.getAd(unitId)?.callbacks?.addListener(loadCallback)
    }

    /**
     * Stores the container and, if the owner is between CREATED and RESUMED, applies the same rule
     * as the loadState collector: shown when a request is possible or an ad is held.
     */
    fun attachAdContainer(container: FrameLayout) {
        try {
            adContainer = container

            val state = lifecycleOwner.lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.CREATED) && state <= Lifecycle.State.RESUMED) {
                val hasValidData = canRequestAd() || loadedAd != null
                setVisibilityFor(container, hasValidData)
            }
        } catch (th: Throwable) {
            // Failures while attaching the container are ignored.
        }
    }

    /**
     * Inflates a placeholder for adConfig.layoutId and reserves its height as the container's
     * minimum when positive. The shimmer is stored even when useShimmer is false, which stops
     * later requests from creating another; only with useShimmer does it replace the container's
     * children. It stays visible only while a request is possible and no ad is loaded.
     */
    fun showShimmer(container: FrameLayout) {
        try {
            val placeholder = ViewUtils.createShimmerPlaceholder(context, adConfig.layoutId)
            val shimmer = placeholder.shimmerLayout
            val minHeight = placeholder.height
            if (minHeight > 0) {
                container.minimumHeight = minHeight
            }
            shimmerLayout = shimmer
            if (useShimmer) {
                container.removeAllViews()
                container.addView(shimmer)
            }

            val state = lifecycleOwner.lifecycle.currentState
            if (state.isAtLeast(Lifecycle.State.CREATED) && state <= Lifecycle.State.RESUMED) {
                shimmerLayout?.let {
                    setVisibilityFor(it, canRequestAd() && loadedAd == null)
                }
            }
        } catch (th: Throwable) {
            // Failures while showing the placeholder are ignored.
        }
    }
}
