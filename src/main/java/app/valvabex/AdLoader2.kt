package app.valvabex

import ad.views.AnalyticsClient
import ads.format.AdFormat
import ads.nativestate.InterstitialAdHolder
import ads.webview.BaseWebTask
import android.content.Context
import android.os.AsyncTask
import app.ads4.AdRequestHelper
import app.ads4.InterstitialLoadCallback
import com.ads.control.admob.AdRequestParam
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.interstitial.InterstitialAd
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean
import tracking.AdEventTracker

/**
 * The ads controller: loads interstitials for its callers and holds the log switches. Loads asked
 * for before [start] wait in a queue and go out once the controller has started.
 */
class AdLoader2 private constructor() {

    @JvmField
    var testerLogging: Boolean = false

    @JvmField
    var logEnabled: Boolean = false

    /** The tester log switch: it turns on both the tester lines and the ad logs. */
    var isShowLog: Boolean
        get() = logEnabled
        set(value) {
            logEnabled = value
            testerLogging = value
        }

    var analytics: AnalyticsClient? = null

    val started = AtomicBoolean(false)

    val pendingLoads = ConcurrentLinkedQueue<() -> Unit>()

    /** The web-view task running now; the tasks queued behind it run one at a time. */
    @JvmField
    var currentTask: BaseWebTask? = null

    val webTasks = ArrayDeque<BaseWebTask>()

    /** Starts the next queued web-view task, which calls back here when it finishes. */
    fun runNext() {
        val next = webTasks.removeFirstOrNull()
        currentTask = next
        if (next != null) {
            next.listener = this
            next.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR)
        }
    }

    /**
     * Loads one interstitial; the observer gets onAdReady with the holder or onLoadFailed.
     */
    fun loadAd(context: Context, adUnitId: String, adRequestParam: AdRequestParam?, observer: AdEventObserver) {
        val load = {
            val builder = AdRequest.Builder()
            AdRequestHelper.applyRequestParams(builder, adRequestParam, "interstitial")
            AdEventTracker.trackAdRequest(context, adUnitId, AdFormat.INTERSTITIAL)
            val holder = InterstitialAdHolder(1)
            InterstitialAd.load(
                context, adUnitId, builder.build(),
                InterstitialLoadCallback(context, adUnitId, AdLoadCallback(holder, observer, adUnitId, 0))
            )
        }
        if (started.get()) load() else {
            pendingLoads.add(load)
            if (started.get()) preloadAllAds()
        }
    }

    /** Sends every load that waited for the controller to start. */
    fun preloadAllAds() {
        if (!started.get()) return
        while (true) {
            val load = pendingLoads.poll() ?: break
            load()
        }
    }

    companion object {
        @Volatile
        private var instance: AdLoader2? = null

        @JvmStatic
        fun getInstance(): AdLoader2 =
            instance ?: synchronized(this) { instance ?: AdLoader2().also { instance = it } }

        @JvmStatic
        fun instance(): AdLoader2 = getInstance()

        /** The controller and its log switch. */
        @JvmStatic
        fun current(): Pair<AdLoader2, Any> {
            val loader = getInstance()
            return loader to loader.logEnabled
        }

        @JvmStatic
        fun start() {
            val loader = getInstance()
            loader.started.set(true)
            loader.preloadAllAds()
        }
    }
}
